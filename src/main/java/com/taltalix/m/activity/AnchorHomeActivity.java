/*
 * Shows an anchor's profile loaded from LiveController.get_anchor_info and lets the user replace
 * the avatar or cover image and edit the nickname or tag. Edits use in-layout overlays,
 * ConstraintLayouts shown and hidden by visibility, rather than real dialogs. An image change runs
 * from a switch button through requestPermission, permissionSuccess and PhotoUploadUtil to the
 * IUploadPic listener. The uploaded URL then goes into the avatar or cover slot of
 * mdfy_anchor_info, chosen by isAvatar. Nickname and tag share one text overlay, with isEditName
 * choosing the slot, and each successful save calls get_anchor_info again to refresh the page.
 */
package com.taltalix.m.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.bean.AnchorEditInfo;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.LiveController;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.PhotoUploadUtil;
import com.taltalix.m.utils.ToastTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterConstants.ANCHORHOMEACTIVITY)
public class AnchorHomeActivity extends BABaseActivity {
    @BindView(R.id.iv_anchor_head)
    CircularImage iv_anchor_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_zhibo_count)
    TextView tv_zhibo_count;
    @BindView(R.id.tv_fensi_count)
    TextView tv_fensi_count;
    @BindView(R.id.tv_coin_count)
    TextView tv_coin_count;
    @BindView(R.id.tv_anchor_id)
    TextView tv_anchor_id;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.cl_dialog_icon)
    ConstraintLayout cl_dialog_icon;
    @BindView(R.id.cl_dialog_fmicon)
    ConstraintLayout cl_dialog_fmicon;
    @BindView(R.id.anchor_bg)
    LinearLayout anchor_bg;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.cl_dialog_name)
    ConstraintLayout cl_dialog_name;
    @BindView(R.id.anchor_edit)
    LinearLayout anchor_edit;//intro_show为1时显示
    /**
     * Text field inside cl_dialog_name, looked up in initNameEdit and shared by the nickname and
     * tag edits.
     */
    private EditText etName;
    private PhotoUploadUtil photoUploadUtil;
    /**
     * Set by the avatar or cover switch button before the permission request and read later in the
     * upload callback to pick which image slot gets the URL, so it has to stay unchanged while an
     * upload is in flight.
     */
    private boolean isAvatar;

    /**
     * Created in initAction; get_anchor_info and both save paths use it, so they depend on
     * initAction having run first.
     */
    private LiveController mLiveController;
    /**
     * Copies from the last successful load: the description pair is forwarded to the edit screen,
     * and avatar and cover_img feed the image previews.
     */
    private String anchordesctitle, anchordesc, cover_img, avatar;
    /**
     * True while the shared text overlay edits the nickname and false for the tag; it picks both
     * the empty-input hint and the mdfy_anchor_info argument that carries the text.
     */
    private boolean isEditName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_anchor_home;
    }

    @Override
    protected void initGui() {
        // Created here because initAction attaches the upload listener to it.
        photoUploadUtil = new PhotoUploadUtil(activity);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the avatar opens the avatar overlay; the cover overlay is opened from anchor_bg
        // in initIconEdit.
        iv_anchor_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_icon.setVisibility(View.VISIBLE);
            }
        });
        initIconEdit();
        initNameEdit();
    }

    private void initNameEdit() {
        // A tap that reaches the overlay itself, rather than one of its buttons, closes it without
        // saving.
        cl_dialog_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_name.setVisibility(View.GONE);
            }
        });
        etName = cl_dialog_name.findViewById(R.id.et_name);
        cl_dialog_name.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                // An empty value is rejected with a hint, the overlay stays open, and no request
                // is sent.
                if (name.isEmpty()) {
                    ToastTools.showShort(isEditName ? "请输入昵称~" : "请输入标签~");
                    return;
                }
                cl_dialog_name.setVisibility(View.GONE);
                etName.setText("");
                mdfyAnchorName(name);
            }
        });
    }

    /**
     * Sends the text in the fourth argument for a nickname or the fifth for a tag, with empty
     * strings in every other argument; e.g. nickname "Amy" gives ("", "", "", "Amy", "", "", "",
     * "").
     */
    private void mdfyAnchorName(String name) {
        showProgressDialog();
        mLiveController.mdfy_anchor_info("", "", "", isEditName ? name : "",
                isEditName ? "" : name, "", "", "", new IServiece.IAnchorInfoMdfy() {
                    @Override
                    public void onSuccess(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                        // Reloads the profile so the page shows the saved value.
                        get_anchor_info();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The dialog was already closed and its text cleared, so a failed save
                        // shows its message and reopens the dialog with the typed text.
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                        etName.setText(name);
                        cl_dialog_name.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Both overlays use the same child ids (tv_see_icon, tv_switch_icon), so each button is looked
     * up inside its own overlay.
     */
    private void initIconEdit() {
        //头像
        cl_dialog_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_icon.setVisibility(View.GONE);
            }
        });
        cl_dialog_fmicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_fmicon.setVisibility(View.GONE);
            }
        });
        cl_dialog_icon.findViewById(R.id.tv_see_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_icon.setVisibility(View.GONE);
                List<String> list = new ArrayList<>();
                // Previews the avatar URL kept from the last successful load, as a one-item list
                // starting at index 0.
                list.add(avatar);
                ImagePreview.getInstance().setContext(AnchorHomeActivity.this).setIndex(0).setImageList(list).start();
            }
        });
        cl_dialog_fmicon.findViewById(R.id.tv_see_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_fmicon.setVisibility(View.GONE);
                List<String> list = new ArrayList<>();
                list.add(cover_img);
                ImagePreview.getInstance().setContext(AnchorHomeActivity.this).setIndex(0).setImageList(list).start();
            }
        });
        cl_dialog_icon.findViewById(R.id.tv_switch_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is recorded before asking for permissions because the flag is only
                // read once the upload finishes.
                isAvatar = true;
                cl_dialog_icon.setVisibility(View.GONE);
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
        cl_dialog_fmicon.findViewById(R.id.tv_switch_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAvatar = false;
                cl_dialog_fmicon.setVisibility(View.GONE);
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
        anchor_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_fmicon.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void initAction() {
        mLiveController = new LiveController();
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(String url) {
                // The URL goes in the third argument for an avatar and the first for a cover, with
                // all other arguments empty; e.g. a cover upload sends (url, "", "", "", "", "",
                // "", "").
                mLiveController.mdfy_anchor_info(isAvatar ? "" : url, "", isAvatar ?
                                url : "", "", "",
                        "", "", "", new IServiece.IAnchorInfoMdfy() {
                            @Override
                            public void onSuccess(String msg) {
                                ToastTools.showShort(msg);
                                hideProgressDialog();
                                get_anchor_info();
                            }

                            @Override
                            public void onFailure(String msg) {
                                hideProgressDialog();
                                ToastTools.showShort(msg);
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        get_anchor_info();
    }

    private void get_anchor_info() {
        // Called by initData and again after each successful save; the progress dialog is hidden
        // on both outcomes.
        showProgressDialog();
        mLiveController.get_anchor_info(new IServiece.IAnchorInfo() {
            @Override
            public void onSuccess(AnchorEditInfo info) {
                // An exception part way through stops filling the remaining views, but it is
                // caught so the dialog below is still hidden.
                try {
                    avatar = info.getAvatar();
                    Glide.with(AnchorHomeActivity.this).load(info.getAvatar()).placeholder(getDrawable(R.drawable.icon_defult)).into(iv_anchor_head);
                    Glide.with(AnchorHomeActivity.this).load(info.getCover_img()).into(img);
                    tv_name.setText("" + info.getNickname());
                    tv_account.setText("账号:" + info.getPhone());
                    // Counts are shown through formatBigNum, so 12345 appears as "1.2w"; the coin
                    // count is turned into a string first.
                    tv_zhibo_count.setText("" + formatBigNum(info.getLive_num()));
                    tv_fensi_count.setText("" + formatBigNum(info.getSubscribe_count()));
                    tv_coin_count.setText("" + formatBigNum(info.getCoin_num() + ""));
                    tv_anchor_id.setText("" + info.getIdcode());
                    tv_tag.setText("" + info.getAnchor_tag());
                    anchordesctitle = info.getAnchordesctitle();
                    anchordesc = info.getAnchordesc();
                    cover_img = info.getCover_img();
                    // The edit entry is only ever made visible here; a later load with another
                    // value leaves it as it was.
                    if (info.getIntro_show().equals("1")) {
                        anchor_edit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Shortens a non-negative integer string for display: below 1000 it is shown as is, and above
     * that it is given in thousands (k), ten-thousands (w) or hundred-millions (亿) with at most
     * one decimal, cut rather than rounded.
     */
    public static String formatBigNum(String num) {
        if (num.isEmpty()) {
            return "0";
        }
        try {
            StringBuffer result = new StringBuffer();
            // Negative numbers, decimals and any other string that is not digits only all give
            // "0".
            if (!isNumeric(num)) {
                return "0";
            }
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal Ten_thousand = new BigDecimal("10000");
            BigDecimal One_hundred_million = new BigDecimal("100000000");

            BigDecimal target = new BigDecimal(num);
            String scaleResult = "";
            String symbol = "";
            //如果小于一千
            //x<1000
            if (target.compareTo(thousand) == -1) {
                result.append(target.toString());
            } else if ((target.compareTo(thousand) == 0 ||
                    target.compareTo(thousand) == 1) &&
                    target.compareTo(Ten_thousand) == -1
            ) {
                //如果在1000跟10000之间
                //1000<=x<10000
                scaleResult = target.divide(thousand).toString();
                symbol = "k";
            } else if (target.compareTo(Ten_thousand) == 0 && target.compareTo(Ten_thousand) == 1
                    || target.compareTo(One_hundred_million) == -1) {
                //如果在一万跟一亿之间
                //1W<=x<1y
                scaleResult = target.divide(Ten_thousand).toString();
                // Smaller values were taken by the branches above, so this one in effect covers
                // 10000 up to just under 100000000; 12345 divides to 1.2345 and becomes "1.2w".
                symbol = "w";
            } else if (target.compareTo(One_hundred_million) == 0 ||
                    target.compareTo(One_hundred_million) == 1) {
                //如果在大于亿
                //x>=1y
                scaleResult = target.divide(One_hundred_million).toString();
                // For example 250000000 divides to 2.5 and becomes "2.5亿".
                symbol = "亿";
            }

            // keep at most one decimal place, dropping it when it is 0
            if (!"".equals(scaleResult)) {
                // The text is cut after one decimal without rounding: 1999 gives "1.999" and then
                // "1.9k", 10500 gives "1.05" and then "1w", and 1000 divides to "1" with no point,
                // giving "1k".
                int i = scaleResult.indexOf(".");
                if (i == -1) {
                    result.append(scaleResult);
                    result.append(symbol);
                } else {
                    if (scaleResult.substring(i + 1, i + 2).equals("0")) {
                        result.append(scaleResult.substring(0, i));
                        result.append(symbol);
                    } else {
                        result.append(scaleResult.substring(0, i + 2));
                        result.append(symbol);
                    }
                }
            }
            if (result.length() == 0) {
                return "0";
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while formatting returns the input unchanged.
            return num;
        }
    }

    /**
     * Whether every character is a digit.
     */
    public static boolean isNumeric(String str) {
        // Scans from the last character back; reaching the start returns true, so an empty string
        // counts as numeric, while the first non-digit returns false ("12a" stops at 'a').
        int i = str.length();
        {
            do {
                --i;
                if (i < 0) {
                    return true;
                }
            } while (Character.isDigit(str.charAt(i)));
        }
        return false;
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        // Opens the photo chooser from the permission callback, so the switch buttons only reach
        // it through requestPermission.
        photoUploadUtil.showChooseDialog("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results so PhotoUploadUtil can handle the chosen photo.
        photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.anchor_edit, R.id.iv_name_edit
            , R.id.anchor_tag, R.id.tv_go})
    public void onMyClicked(View view) {
        switch (view.getId()) {
            case R.id.anchor_edit:
                // Opens the description editor with the title and description from the last load.
                ARouter.getInstance().build("/app/AnchorEditActivity").withString("anchordesc", anchordesc)
                        .withString("title", anchordesctitle).navigation();
                break;
            case R.id.iv_name_edit:
                if (etName != null) {
                    // The length limit is set before the text so the prefilled value is also held
                    // to it; nicknames allow 20 characters here and tags 30 below.
                    etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//输入最大长度
                }
                isEditName = true;
                etName.setText(tv_name.getText().toString());
                ((TextView) cl_dialog_name.findViewById(R.id.tv_edit_name)).setText("修改昵称");
                cl_dialog_name.setVisibility(View.VISIBLE);
                break;
            case R.id.anchor_tag:
                if (etName != null) {
                    etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});//输入最大长度
                }
                isEditName = false;
                etName.setText(tv_tag.getText().toString());
                ((TextView) cl_dialog_name.findViewById(R.id.tv_edit_name)).setText("个人标签");
                cl_dialog_name.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_go:
                startActivity(new Intent(activity, MainActivity.class));
                break;
        }
    }
}
