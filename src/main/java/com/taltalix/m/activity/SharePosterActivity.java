/*
 * Builds a shareable poster screen in one of three layouts (live stream, a single product, or the
 * user's newest product) from intent extras, static live and store fields, and two server calls.
 * initData picks the layout and fills it, then starts the profile request, the QR-code request and
 * the copy-link request. The profile and QR callbacks fill views in every layout, so whichever
 * layout is visible gets the avatar and code. The save and share buttons both render the rl_pic0
 * container, so it must be laid out before either is tapped.
 */
package com.taltalix.m.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.LiveController;
import com.taltalix.m.controller.NewGuideController;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.entity.SharePosterMsg;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.PlatformUtil;
import com.taltalix.m.utils.SaveViewFile;
import com.taltalix.m.utils.SizeUtil;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.Util;
import com.taltalix.m.utils.glide.RoundedCornersTransform;

import de.hdodenhof.circleimageview.CircleImageView;

public class SharePosterActivity extends BABaseActivity {

    @BindView(R.id.iv_product_icon)
    ImageView ivProductIcon;
    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon;
    @BindView(R.id.tv_produce_name)
    TextView tvProduceName;
    @BindView(R.id.tv_special_price)
    TextView tvSpecialPrice;
    @BindView(R.id.tv_special_price_origin)
    TextView tvSpecialPriceOrigin;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_pic0)
    LinearLayout rl_pic0;
    @BindView(R.id.rl_pic)
    LinearLayout rlPic;
    @BindView(R.id.rl_live_bg)
    RelativeLayout rl_live_bg;
    @BindView(R.id.btn_save_pic)
    TextView btnSavePic;
    @BindView(R.id.btn_share_pic)
    TextView btnSharePic;
    @BindView(R.id.iv_head_icon1)
    CircularImage ivHeadIcon1;
    @BindView(R.id.tv_user_name1)
    TextView tvUserName1;
    @BindView(R.id.iv_product_icon1)
    ImageView ivProductIcon1;
    @BindView(R.id.tv_produce_name1)
    TextView tvProduceName1;
    @BindView(R.id.tv_special_price1)
    TextView tvSpecialPrice1;
    @BindView(R.id.iv_qr_code1)
    CircularImage ivQrCode1;
    @BindView(R.id.rl_pic2)
    LinearLayout rlPic2;
    @BindView(R.id.iv_product_icon3)
    ImageView ivProductIcon3;
    @BindView(R.id.iv_head_icon3)
    CircularImage ivHeadIcon3;
    @BindView(R.id.tv_user_name3)
    TextView tvUserName3;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_live_intro)
    TextView tv_live_intro;
    @BindView(R.id.iv_qr_code3)
    CircularImage ivQrCode3;
    @BindView(R.id.rl_pic3)
    LinearLayout rlPic3;
    @BindView(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    /**
     * Intent extra keys that callers use when starting this screen; initData reads each one back
     * by the same key.
     */
    public static String path_TAG = "path_TAG";
    public static String id_TAG = "id_TAG";
    public static String propic_TAG = "propic_TAG";
    public static String proname_TAG = "proname_TAG";
    public static String proprice_TAG = "proprice_TAG";
    public static String oriproprice_TAG = "oriproprice_TAG";
    /**
     * Int extra key for the share target: 0 sends to a WeChat chat, any other value to Moments,
     * and a missing extra hides the bottom bar.
     */
    public static String wx_share_type = "wx_share_type";


    private String proname;
    private String propic;
    private String proprice;
    private NewGuideController controller;

    /**
     * Share target read from the wx_share_type extra; -1 when the extra is absent.
     */
    private int mWxShare;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_share_poster;
    }

    @Override
    protected void initGui() {
        // Binding must run before any bound field is used; the next lines already color both
        // buttons with the main theme color.
        ButterKnife.bind(this);
        btnSavePic.setBackgroundColor(Constant.getMaincolor());
        btnSharePic.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        controller = new NewGuideController();
    }

    /**
     * Chooses the layout from the path and product extras, fills it, then fires the three network
     * requests; the requests start only after the layout views are set, because the callbacks
     * write into them.
     */
    @Override
    protected void initData() {
        String path;
        if (getIntent().getStringExtra(path_TAG) != null) {
            path = getIntent().getStringExtra(path_TAG);
        } else {
            path = "pages/index/index";
        }
        String id = getIntent().getStringExtra(id_TAG);
        String shareType = getIntent().getStringExtra("shareType");
        String activity_type = getIntent().getStringExtra("activity_type");

        // Default -1 marks "no share target given", which hides the bottom bar below.
        mWxShare = getIntent().getIntExtra(wx_share_type, -1);
        if (mWxShare == -1) {
            ll_bottom.setVisibility(View.GONE);
        }

        proname = getIntent().getStringExtra(proname_TAG);
        propic = getIntent().getStringExtra(propic_TAG);
        proprice = getIntent().getStringExtra(proprice_TAG);

        // A path containing liveVideoDetail selects the live layout (rlPic3); the other two
        // layouts are hidden so only one is drawn into the poster.
        if (path.contains("liveVideoDetail")) { //直播分享
            rlPic3.setVisibility(View.VISIBLE);
            rlPic2.setVisibility(View.GONE);
            rlPic.setVisibility(View.GONE);


            Glide.with(activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new RoundedCornersTransform(this, 10, true, true, false, false))
                    .into(ivProductIcon3);

            // Sizes the live background from the screen width kept in Constant.width.
            SizeUtil.setHeight4(Constant.width, rl_live_bg);

            Glide.with(activity).load(LiveController.anchor_icon).placeholder(R.drawable.empty_default).
                    error(R.drawable.empty_default).into(ivHeadIcon3);
            tvUserName3.setText(LiveController.anchor_name);
            tvLiveTitle.setText(LiveController.live_title);
            // Blank live time gives an empty line instead of a bare label; otherwise the label is
            // prefixed, e.g. "20:00" becomes "开播时间：20:00".
            tv_live_time.setText(LiveController.live_time.equals("") ? "" : "开播时间：" + LiveController.live_time);
            tv_live_intro.setText(!LiveController.live_description.equals("") ? LiveController.live_description : "");
            Glide.with(activity).load(Constant.store_icon).placeholder(R.drawable.empty_default).
                    error(R.drawable.empty_default).into(ivStoreLogo);
            tvStoreName.setText(Constant.store_name);
        } else if ((proname != null && propic != null && proprice != null)) {
            rlPic.setVisibility(View.VISIBLE);
            rlPic2.setVisibility(View.GONE);
            rlPic3.setVisibility(View.GONE);
            Glide.with(activity).load(propic).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivProductIcon);
            tvProduceName.setText(proname);
            // Adds a yen sign only when the price has neither the full-width nor the half-width
            // one, e.g. "12.5" becomes "¥12.5" while "¥12.5" stays as is.
            tvSpecialPrice.setText((proprice.contains("￥") || proprice.contains("¥")) ? proprice : "¥" + proprice);

            // Without the original-price extra the string is null, contains throws, and the catch
            // leaves the original-price view unchanged and not struck through.
            try {
                String oriproprice = getIntent().getStringExtra(oriproprice_TAG);
                tvSpecialPriceOrigin.setText((oriproprice.contains("￥") || oriproprice.contains("¥")) ? oriproprice : "¥" + oriproprice);
                tvSpecialPriceOrigin.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
                tvSpecialPriceOrigin.getPaint().setAntiAlias(true);
            }catch (Exception e){
                //没有原价时跳过
            }
        } else {
            // Fallback layout whose product fields are filled later by setPoster from the profile
            // response.
            rlPic2.setVisibility(View.VISIBLE);
            rlPic.setVisibility(View.GONE);
            rlPic3.setVisibility(View.GONE);
        }

        getShareMsg();
        getAppQrCode(path, id, shareType, activity_type);
        copyLink(id);
    }

    private void copyLink(String share_id) {
        controller.copyLink(share_id, new IServiece.ICopyLink() {
            @Override
            public void onSuccess(String json, String url) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.btn_save_pic, R.id.btn_share_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_pic:
                // Saves the whole poster container, not just the visible layout, to the gallery.
                SaveViewFile.saveImageToGallery(this, rl_pic0, true);
                break;
            case R.id.btn_share_pic:
                sharePic();
                break;
        }
    }

    /**
     * Saves the poster, then draws rl_pic0 at its current size into an ARGB_4444 bitmap and hands
     * that bitmap to WeChat; a container not yet measured has zero size and cannot be turned into
     * a bitmap.
     */
    private void sharePic() {
        SaveViewFile.saveImageToGallery(this, rl_pic0, false);
        Bitmap bitmap = Bitmap.createBitmap(rl_pic0.getWidth(), rl_pic0.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        rl_pic0.draw(canvas);

        // 0 goes to a WeChat chat; every other value, including -1, goes to Moments.
        if(mWxShare == 0){
            PlatformUtil.sharePicWechat(this, bitmap);
        }else {
            PlatformUtil.sharePicWechatMoment(this, bitmap);
        }
    }

    //    个人信息
    private void getShareMsg() {
        // The dialog shown here is hidden by this call's failure or by the QR request's callbacks;
        // a successful profile response leaves it to the QR request.
        showProgressDialog();
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg msg) {
                setPoster(msg);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

    //头像
    private void setPoster(SharePosterMsg msg) {
        // A null response leaves all profile views at their layout defaults.
        if (msg != null){
            ivHeadIcon.setBorderWidth(Util.dp2px(this,2));
            ivHeadIcon.setBorderColor(getColor(R.color.white));
            // Nickname feeds the header view here and the newest-product layout below.
            tv_nickname.setText("" + msg.getNickname());
            Glide.with(activity).load(msg.getAvatar()).placeholder(R.drawable.icon_defult).error(R.drawable.icon_defult).into(ivHeadIcon);
            Glide.with(activity).load(msg.getAvatar()).placeholder(R.drawable.icon_defult).error(R.drawable.icon_defult).into(ivHeadIcon1);
            tvUserName1.setText(msg.getNickname() != null ? msg.getNickname() : "");
            // Only the first product in the list is used, and only by the fallback layout; an
            // empty or null list leaves those views unchanged.
            if (msg.getNew_products() != null && msg.getNew_products().size() > 0) {
                ProductListBean bean = msg.getNew_products().get(0);
                if (bean != null) {
                    Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivProductIcon1);
                    tvProduceName1.setText(bean.getName() != null ? bean.getName() : "...");
                    // Price gets a yen prefix unconditionally, unlike the product extra above;
                    // missing name or price shows "...".
                    tvSpecialPrice1.setText(bean.getPrice() != null ? "¥" + bean.getPrice() : "...");
                }
            }
        }

    }

    //二维码
    private void getAppQrCode(String path, String id, String shareType, String activity_type) {
        // Requests the QR code image URL for the chosen path, id, share type and activity type.
        controller.getAppUrl(path, id, shareType, activity_type, new IServiece.IString() {
            @Override
            public void success(String str) {
                // The same URL is loaded into all three QR views so whichever layout is visible
                // shows it; a null URL changes nothing, including the dialog.
                if (str != null) {
                    hideProgressDialog();
                    Glide.with(activity).load(str).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrCode);
                    Glide.with(activity).load(str).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrCode1);
                    Glide.with(activity).load(str).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivQrCode3);
                }
            }

            @Override
            public void faied(String msg) {
                // Failure hides the dialog and shows the server message as a short toast.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
