/*
 * Shows a user's home page: a collapsing header with avatar, cover and counts, an optional live
 * card, and tabs that switch between a paged post list, a paged live-replay list and an HTML intro
 * in a WebView. Loading starts in initData with the anchor-info request. Its reply sets up the
 * live card and tabs, loads replays, and then fires autoRefresh, whose onRefresh loads page 1 of
 * the list chosen by switchBt. The first post-list reply also fills the header, once, guarded by
 * isFirstIn. Row actions in the post list (like, share, pin, list/unlist, delete) record the
 * chosen post and reload the list after the server confirms.
 */
package com.taltalix.m.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.activity.imchat.ChatActivity;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.adapter.ZcHomeLiveShaopAdapter;
import com.taltalix.m.adapter.ZcRecordAdapter;
import com.taltalix.m.adapter.ZcUHomeZcAdapter;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.LiveController;
import com.taltalix.m.controller.NewGuideController;
import com.taltalix.m.controller.ProductController;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.customview.CountDownTextView;
import com.taltalix.m.entity.RecordBean;
import com.taltalix.m.entity.society.SocietyLikeBean;
import com.taltalix.m.entity.zc.AnchorInfo;
import com.taltalix.m.entity.zc.ZcMyListBean;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.DrawableTintUtil;
import com.taltalix.m.utils.PlatformUtil;
import com.taltalix.m.utils.ThreadPoolUtil;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.VedioPlayUtils;
import com.taltalix.m.utils.alert.MyDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Registered with ARouter so other screens can open it by path; the generated injector fills uid,
 * society_id and from from the Intent extras. The activity is itself the listener for both
 * SmartRefreshLayout gestures and routes pull-down and pull-up to the posts or replays loader
 * according to switchBt.
 */
@Route(path = ARouterConstants.ZCUSERHOMEACTIVITY)
public class ZcUserHomeActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.bt_jion_live)
    Button bt_jion_live;
    @BindView(R.id.bt_yuyue_live)
    Button bt_yuyue_live;
    @BindView(R.id.cl_live_yuyue)
    ConstraintLayout cl_live_yuyue;
    @BindView(R.id.tv_live_name_yuyue)
    TextView tv_live_name_yuyue;
    @BindView(R.id.tv_live_name)
    TextView tv_live_name;
    @BindView(R.id.tv_watch_num)
    TextView tv_watch_num;
    @BindView(R.id.tv_yugao)
    TextView tv_yugao;
    @BindView(R.id.appbar_detail)
    AppBarLayout appbarDetail;
    @BindView(R.id.cls)
    CollapsingToolbarLayout cls;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.img_user_icon)
    CircularImage img_user_icon;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.rcv_zc)
    RecyclerView rcv_zc;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    @BindView(R.id.srl_post_detail)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_account)
    TextView tv_user_account;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_fs)
    TextView tv_fs;
    @BindView(R.id.tv_hz)
    TextView tv_hz;
    @BindView(R.id.tv_xh)
    TextView tv_xh;
    @BindView(R.id.tv_bt_guanzhu)
    TextView mTvGuanzhu;
    @BindView(R.id.tv_bt_sixin)
    TextView mTvSixin;
    @BindView(R.id.tv_bt_edit)
    TextView tv_bt_edit;
    @BindView(R.id.rcv_live_litem)
    RecyclerView rcv_live_litem;
    @BindView(R.id.img_share_zc)
    ImageView img_share_zc;
    @BindView(R.id.iv_share_zc)
    ImageView iv_share_zc;
    @BindView(R.id.cl_share_zc)
    ConstraintLayout cl_share_zc;
    @BindView(R.id.tv_title_share_zc)
    TextView tv_title_share_zc;
    @BindView(R.id.tv_bt_share)
    TextView tv_bt_share;
    @BindView(R.id.view_drak)
    View view_drak;

    @BindView(R.id.cl_label1)
    ConstraintLayout cl_label1;
    @BindView(R.id.view_label1)
    View view_label1;
    @BindView(R.id.rcv_recode_live)
    RecyclerView rcv_recode_live;
    @BindView(R.id.tv_label1)
    TextView tv_label1;
    @BindView(R.id.cl_label2)
    ConstraintLayout cl_label2;
    @BindView(R.id.tv_label2)
    TextView tv_label2;
    @BindView(R.id.view_label2)
    View view_label2;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.tv_shangjia)
    TextView tv_shangjia;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.include_edit)
    ConstraintLayout include_edit;
    @BindView(R.id.cl_onlive)
    ConstraintLayout cl_onlive;
    @BindView(R.id.iv_online)
    ImageView iv_online;
    @BindView(R.id.card_live)
    CardView card_live;
    @BindView(R.id.cl_label3)
    ConstraintLayout cl_label3;
    @BindView(R.id.tv_label3)
    TextView tv_label3;
    @BindView(R.id.view_label3)
    View view_label3;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Anchor intro HTML after the img style rewrite in initAnchorInfo; null until that runs, and
     * the intro tab shows cl_no_jianjie while it is null or empty.
     */
    private String h5content;
    @BindView(R.id.tv_live_time)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.ll_watch)
    LinearLayout ll_watch;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.cl_online_image)
    ConstraintLayout cl_online_image;
    @BindView(R.id.iv_publish_recommend)
    ImageView iv_publish_recommend;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.cl_no_jianjie)
    ConstraintLayout cl_no_jianjie;
    @BindView(R.id.cl_info)
    ConstraintLayout cl_info;


    private ZcRecordAdapter mZcRecordAdapter;
    /**
     * True when the page is treated as an anchor page; it picks each list's empty view, what the
     * first two tabs do, and whether the message button may show. initAnchorInfo sets it first,
     * and initLikeInfo, which runs off the post-list reply that initAnchorInfo triggers, can
     * overwrite it later.
     */
    private boolean isAnchor;
    /**
     * Copy of the server's is_anchor flag, set by initLikeInfo only when no from extra was given.
     */
    private String is_anchor;
    /**
     * Follow state of this user: 0 means not followed and any other value means followed, because
     * setSubscribe tests only for 0. Seeded from is_subscribe and flipped only after zcSubscribe
     * succeeds.
     */
    private int isGZ = 0;
    private PublicController publicController;
    private ProductController productController;
    /**
     * Lets initLikeInfo run once: its finally clears this flag, so later refreshes and pages never
     * rebuild the header, even when the first attempt threw.
     */
    private boolean isFirstIn = true;
    /**
     * Server flag, "0" until initAnchorInfo finds a live entry; "1" lets the message button show
     * on anchor pages.
     */
    private String live_personal_messages = "0";

    private LiveController liveController;
    private ZcHomeLiveShaopAdapter zcHomeLiveShaopAdapter;
    /**
     * Chat credentials from the post-list reply; stays null unless initMyList shows the message
     * button, and initUiKit does nothing while it is null.
     */
    private ZcMyListBean.UserIMInfoBean user_im_info;
    /**
     * Post last opened in the share panel; sharePic reports the share for its id.
     */
    private ZcMyListBean.ListBean infoBean;
    /**
     * Backing list shared with mZcRecordAdapter; it is cleared and refilled in place on page 1 so
     * the adapter sees the change.
     */
    private List<RecordBean.RecordListBean> mRecordDatas = new ArrayList<>();
    /**
     * Selects which list pull-down and pull-up page: 0 for posts (page, getMyList), 1 for replays
     * (page_record, getanchorRecord). Any other value makes both listeners do nothing.
     */
    private int switchBt = 0;
    /**
     * 1-based post page. onRefresh resets it to 1 and onLoadMore adds 1 before each request, so
     * the second pull-up after a refresh asks for page 3.
     */
    private int page = 1;
    private int page_record = 1;
    /**
     * Shared with zcUHomeZcAdapter; the positions in the child-click listener index into it
     * directly.
     */
    private List<ZcMyListBean.ListBean> mZcDatas = new ArrayList<>();
    /**
     * Products of the current live, shown in the horizontal rcv_live_litem only while the live is
     * running.
     */
    private List<AnchorInfo.LiveBean.ProductsBean> mLiveDatas = new ArrayList<>();
    private ZcUHomeZcAdapter zcUHomeZcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The adapters created here are used by the network replies in initMyList and initAnchorInfo,
     * so this setup must happen before those replies arrive. The three action buttons share one
     * drawable tinted with the app main colour.
     */
    @Override
    protected void initGui() {
        initRefreshLayout();
        mTvGuanzhu.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_guanzhu), Constant.getMaincolor()));
        tv_bt_edit.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_guanzhu), Constant.getMaincolor()));
        mTvSixin.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_guanzhu), Constant.getMaincolor()));
        initZcRcv();
        initLiveRcv();
        initLabel();
    }

    /**
     * Tints the underline view under each of the three tabs; which underline is visible marks the
     * selected tab.
     */
    private void initLabel() {
        view_label1.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
        view_label2.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
        view_label3.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
    }

    /**
     * Horizontal strip of the live's products; mLiveDatas stays empty until initAnchorInfo sees a
     * running live.
     */
    private void initLiveRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_live_litem.setLayoutManager(linearLayoutManager);
        zcHomeLiveShaopAdapter = new ZcHomeLiveShaopAdapter(R.layout.item_zc_live_shop, mLiveDatas);
        rcv_live_litem.setAdapter(zcHomeLiveShaopAdapter);
    }

    private void initZcRcv() {
        rcv_zc.setLayoutManager(new LinearLayoutManager(ZcUserHomeActivity.this));
        zcUHomeZcAdapter = new ZcUHomeZcAdapter(R.layout.item_zcuserhome_zclist, mZcDatas, activity);
        rcv_zc.setAdapter(zcUHomeZcAdapter);
        // Only these four child ids reach the listener below; taps elsewhere in a row are not
        // handled here.
        zcUHomeZcAdapter.addChildClickViewIds(R.id.cl_detail_share, R.id.cl_detail_comment, R.id.cl_detail_like, R.id.iv_more);
        zcUHomeZcAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception, for example from a position that is no longer in mZcDatas after a
                // reload, is printed and the tap is ignored.
                try {
                    switch (view.getId()) {
                        case R.id.cl_detail_comment:
                            //评论区
                            String id = mZcDatas.get(position).getId();
                            // Video posts (filetype "2") open the full-screen video route only
                            // when the global Constant.isVedioFullScreen flag is "1". Every other
                            // case opens the post detail with comment set to true.
                            if (Constant.isVedioFullScreen != null && Constant.isVedioFullScreen.equals("1") && mZcDatas.get(position).getFiletype().equals("2")) {
                                ARouter.getInstance().build("/app/zcvedioactivity").withString("zc_id", id).navigation();
                            } else {
                                Intent intent = new Intent(ZcUserHomeActivity.this, ZcPostDetailActivity.class);
                                intent.putExtra("society_id", id);
                                intent.putExtra("comment", true);
                                startActivity(intent);
                            }
                            break;
                        case R.id.cl_detail_like:
                            like(mZcDatas.get(position));
                            break;
                        case R.id.cl_detail_share:
                            share(mZcDatas.get(position));
                            break;
                        case R.id.iv_more:
                            // Prepares the edit sheet. Tag 0 means the post is not pinned
                            // (user_toptime "0") and the action pins it; tag 1 means it is pinned
                            // and the action unpins it. The tv_edit click reads this tag as the
                            // opt it sends to topOne.
                            tv_edit.setText(R.string.msg_zhiding);
                            tv_edit.setTag(0);
                            if (!mZcDatas.get(position).getUser_toptime().equals("0")) {
                                tv_edit.setText(R.string.msg_zhidinging);
                                tv_edit.setTag(1);
                            }
                            include_edit.setVisibility(View.VISIBLE);
                            // Remembered for the sheet's pin, list/unlist and delete actions,
                            // which all return early while it is null.
                            mSelectId = mZcDatas.get(position).getId();
                            break;
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the opposite of the current liked state. Only after success does it flip liked in the
     * row itself, move like_num by one and redraw. Example: liked 1 with like_num "5" sends 0 and
     * ends with liked 0 and "4". A failure leaves the row unchanged and only hides the progress
     * dialog.
     */
    private void like(ZcMyListBean.ListBean infoBean) {
        if (infoBean == null) {
            return;
        }
        int liked = infoBean.getLiked();
        showProgressDialog();
        productController.society_like(liked == 1 ? 0 : 1, infoBean.getId() + "",
                new IServiece.ISocietyLike() {
                    @Override
                    public void onSuccess(SocietyLikeBean bean) {
                        try {
                            infoBean.setLiked(infoBean.getLiked() == 1 ? 0 : 1);
                            // Reads the already flipped liked value, so 1 now means add one and 0
                            // means take one away.
                            infoBean.setLike_num(infoBean.getLiked() == 1 ? Integer.parseInt(infoBean.getLike_num()) + 1 + "" : Integer.parseInt(infoBean.getLike_num()) - 1 + "");
                            zcUHomeZcAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        } finally {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Opens the share panel for a post: a preview image, the title, and a QR code that arrives
     * asynchronously. The post is stored before the null check, so a null post also clears the
     * stored one and sharePic then skips its report.
     */
    private void share(ZcMyListBean.ListBean infoBean) {
        try {
            this.infoBean = infoBean;
            if (infoBean == null) {
                return;
            }
            cl_share_zc.setVisibility(View.VISIBLE);
            view_drak.setVisibility(View.VISIBLE);
            tv_bt_share.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle20_white_bg), Constant.getMaincolor()));
            // Only the first file is used for the preview: its thumb when type is "1", otherwise
            // its file path.
            ZcMyListBean.ListBean.FilesBean filesBean = infoBean.getFiles().get(0);
            String filePath = filesBean.getFile_path();
            String vedio_imge = filesBean.getThumb();
            String imge = filesBean.getType().equals("1") ? vedio_imge : filePath;
            Glide.with(this).load(imge).into(iv_share_zc);
            tv_title_share_zc.setText(infoBean.getTitle() + "");
            // The QR image is loaded into img_share_zc only if the server returns a non-null url;
            // errors are toasted inside getAppQrCode.
            getAppQrCode("", infoBean.getId(), "society", "", new ZcPostDetailActivity.OngetAppQrCode() {
                @Override
                void onGet(String url) {
                    Glide.with(activity).load(url).dontAnimate().placeholder(R.drawable.empty_default).error(R.drawable.circle_black_filling_bg)
                            .into(img_share_zc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * autoRefresh calls elsewhere in this class also end up in onRefresh through the listener set
     * here.
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initAction() {
        // Shows the compact title bar once the app bar has collapsed by more than 20 px: an offset
        // of -25 gives 25 and shows it, while -10 hides it.
        appbarDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) > 20) {
                    layTitle.setVisibility(View.VISIBLE);
                } else {
                    layTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only the anchor info is requested here; the post and replay lists load afterwards from
        // initAnchorInfo.
        publicController = new PublicController();
        productController = new ProductController();
        liveController = new LiveController();
        getUserInfo();
    }

    /**
     * Loads one page of the user's live replays into rcv_recode_live and creates its adapter on
     * the first call. With page_record 1, a non-empty reply replaces the list and an empty one
     * sets an empty view: the record layout for anchors, the generic one otherwise. Later pages
     * append. Failures are ignored.
     */
    private void getanchorRecord() {
        if (mZcRecordAdapter == null) {
            rcv_recode_live.setLayoutManager(new LinearLayoutManager(ZcUserHomeActivity.this));
            mZcRecordAdapter = new ZcRecordAdapter(R.layout.item_zc_record, mRecordDatas, activity);
            rcv_recode_live.setAdapter(mZcRecordAdapter);
        }
        liveController.anchorRecord(uid + "", page_record + "", new IServiece.IRecordList() {
            @Override
            public void onSuccess(RecordBean bean) {
                try {
                    if (page_record == 1) {
                        if (bean.getRecord_list() != null && bean.getRecord_list().size() > 0) {
                            mRecordDatas.clear();
                            mRecordDatas.addAll(bean.getRecord_list());
                        } else {
                            if (isAnchor) {
                                mZcRecordAdapter.setEmptyView(R.layout.empty_view_record);
                            } else {
                                mZcRecordAdapter.setEmptyView(R.layout.empty_view);
                            }
                        }
                    } else {
                        mZcRecordAdapter.addData(bean.getRecord_list());
                    }
                    mZcRecordAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // SmartRefreshLayout 3 cancels a pending autoRefresh on finish, and this reply
                    // can come while the post list's first autoRefresh is pending: only end a
                    // running refresh or load.
                    if (smartRefreshLayout.getState() == RefreshState.Loading) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Requests one post page for uid, filtered by status (0 until a works tab sets 1 or 3);
     * initMyList handles the reply. Nothing is sent while uid is null.
     */
    private void getMyList() {
        if (uid == null) {
            return;
        }
        publicController.societyMylist(uid, page + "", status, new IServiece.IGetMyList() {
            @Override
            public void onSuccess(ZcMyListBean zcMyListBean) {
                initMyList(zcMyListBean);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Applies a post page: page 1 replaces mZcDatas or shows an empty view, and later pages
     * append. The first reply also fills the header, and every reply re-decides the message
     * button. The finally ends both refresh and load-more, so the indicator stops even when
     * parsing throws.
     */
    private void initMyList(ZcMyListBean zcMyListBean) {
        try {
            List<ZcMyListBean.ListBean> list = zcMyListBean.getList();
            // Kept for updateProfile, which takes the chat partner's id and name from its
            // userinfo.
            this.zcMyListBean = zcMyListBean;
            if (page == 1) {
                mZcDatas.clear();
                if (list != null && list.size() > 0) {
                    mZcDatas.addAll(list);
                } else {
                    if (isAnchor) {
                        zcUHomeZcAdapter.setEmptyView(R.layout.empty_view_zc_live);
                    } else {
                        zcUHomeZcAdapter.setEmptyView(R.layout.empty_view);
                    }
                }
            } else {
                zcUHomeZcAdapter.addData(list);
            }
            // Tells the adapter whether the viewer owns these posts, using the reply's ismyself
            // flag.
            zcUHomeZcAdapter.setIsSelf(zcMyListBean.getUserinfo().getIsmyself());
            zcUHomeZcAdapter.notifyDataSetChanged();
            if (isFirstIn) {
                initLikeInfo(zcMyListBean);
            }

            // The message button shows on an anchor page when live_personal_messages is "1" and IM
            // info came back. Otherwise it shows only when the viewer is this user and is an
            // anchor. Example: a visitor on an anchor page with the flag "0" sees no button.
            if (isAnchor && live_personal_messages.equals("1") && zcMyListBean.getUser_im_info() != null) {
                mTvSixin.setVisibility(View.VISIBLE);
                user_im_info = zcMyListBean.getUser_im_info();
            } else {
                mTvSixin.setVisibility(View.GONE);
                if (zcMyListBean.getUserinfo().getIsmyself().equals("1")) {
                    if (zcMyListBean.getUserinfo().getIs_anchor().equals("1")) {
                        user_im_info = zcMyListBean.getUser_im_info();
                        mTvSixin.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Fills the header and decides the tab set from the post-list userinfo. The cover image is
     * fetched on a pool thread and handed to the UI thread, while the avatar loads through Glide
     * directly. An exception stops the rest of the setup, and the finally clears isFirstIn either
     * way.
     */
    private void initLikeInfo(ZcMyListBean zcMyListBean) {
        try {
            ZcMyListBean.UserinfoBean userinfo = zcMyListBean.getUserinfo();
            // Glide's submit().get() blocks, so it runs off the main thread; only setImageDrawable
            // goes back through runOnUiThread.
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Drawable finalDrawable = Glide.with(ZcUserHomeActivity.this).load(userinfo.getCover_img() + "").submit().get();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                img_bg.setImageDrawable(finalDrawable);
                            }
                        });
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            Glide.with(this).load(userinfo.getAvatar() + "").placeholder(R.mipmap.icon).into(img_user_icon);
            tv_user_name.setText(userinfo.getNickname() + "");
            tv_title_text.setText(userinfo.getNickname() + "");
            tv_gz.setText(userinfo.getSubscribecount() + "");
            tv_fs.setText(userinfo.getFanscount() + "");
            tv_hz.setText(userinfo.getGetlike_num() + "");
            tv_xh.setText(userinfo.getOutlike_num() + "");

            // The follow button shows only when subscribe_btn is "1"; a missing flag hides it.
            if (userinfo.getSubscribe_btn() != null) {
                mTvGuanzhu.setVisibility(userinfo.getSubscribe_btn().equals("1") ? View.VISIBLE : View.GONE);
            } else {
                mTvGuanzhu.setVisibility(View.GONE);
            }

            // is_subscribe must parse as an integer; otherwise a NumberFormatException jumps to
            // the catch and the rest of the header and tab setup is skipped.
            isGZ = Integer.parseInt(userinfo.getIs_subscribe());
            setSubscribe(Integer.parseInt(userinfo.getIs_subscribe()));

            iv_publish_recommend.setImageDrawable(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.ic_edit), Constant.getMaincolor()));

            // For visitors, the count rows are made non-clickable so their onButerClick routes
            // cannot fire, and the publish button is hidden.
            if (!userinfo.getIsmyself().equals("1")) {
                //不是自己身份
                ll_watch.setClickable(false);
                ll_fans.setClickable(false);
                ll_like.setClickable(false);
                ll_zan.setClickable(false);
                iv_publish_recommend.setVisibility(View.GONE);
            } else {
                iv_publish_recommend.setVisibility(View.VISIBLE);

            }

            // An anchor viewing their own page also gets an edit button that opens the anchor home
            // route; its listener is set here rather than through onButerClick.
            if (userinfo.getIsmyself().equals("1") && userinfo.getIs_anchor().equals("1")) {
                //自己是主播
                tv_bt_edit.setVisibility(View.VISIBLE);
                tv_bt_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/AnchorHomeActivity").navigation();
                    }
                });
            }

            // Stored for updateProfile, where "1" opens the message list instead of a chat with
            // this user.
            ismyself = userinfo.getIsmyself();
            // A non-null from extra together with an own page selects the works layout: listed and
            // unlisted tabs with counts, the post list shown and the live card hidden. For
            // visitors this branch changes nothing. Without from, the tabs follow is_anchor:
            // replay and post tabs for anchors, works tabs for one's own non-anchor page, and no
            // tabs otherwise.
            if (from != null) {
                if (userinfo.getIsmyself().equals("1")) {
                    //别人主页是自己身份
                    isAnchor = false;
                    ll_switch.setVisibility(View.VISIBLE);
                    tv_label1.setText("上架作品 (" + userinfo.getOnshelfcount() + ")");
                    tv_label2.setText("下架作品 (" + userinfo.getOffshelfcount() + ")");
                    card_live.setVisibility(View.GONE);
                    rcv_zc.setVisibility(View.VISIBLE);
                    view_label1.setVisibility(View.VISIBLE);
                    rcv_recode_live.setVisibility(View.GONE);
                    card_live.setVisibility(View.GONE);
                }
            } else {
                is_anchor = userinfo.getIs_anchor();
                if (userinfo.getIs_anchor().equals("1")) {
                    //是主播
                    isAnchor = true;
                    tv_user_account.setVisibility(View.VISIBLE);
                    ll_switch.setVisibility(View.VISIBLE);
                    tv_label1.setText(R.string.msg_jchf);
                    tv_label2.setText(R.string.msg_zbzc);
                } else {
                    //不是主播
                    isAnchor = false;
                    //是自己身份
                    if (userinfo.getIsmyself().equals("1")) {
                        isAnchor = false;
                        ll_switch.setVisibility(View.VISIBLE);
                        tv_label1.setText("上架作品 (" + userinfo.getOnshelfcount() + ")");
                        tv_label2.setText("下架作品 (" + userinfo.getOffshelfcount() + ")");
                    } else {
                        ll_switch.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isFirstIn = false;
        }
    }

    /**
     * Starts the page load. A failure is ignored, so no automatic list load follows it.
     */
    private void getUserInfo() {
        if (uid == null) {
            return;
        }
        publicController.getAnchorInfo(uid, new IServiece.IGetAnchorInfo() {
            @Override
            public void onSuccess(AnchorInfo anchorInfo) {
                initAnchorInfo(anchorInfo);
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Sets up everything that depends on the anchor info: the live card from the first live
     * entry's status, the tab choice, the account line and the intro WebView, and then it loads
     * replays. The finally always calls autoRefresh, even after the early return or an exception,
     * so the list chosen by switchBt as left here loads next.
     */
    private void initAnchorInfo(AnchorInfo anchorInfo) {
        try {

            AnchorInfo.LiveBean liveBean = null;
            // Any live entry marks the page as an anchor page and supplies liveId for the remind
            // and join buttons; only the first entry is used.
            if (anchorInfo.getLive() != null && anchorInfo.getLive().size() > 0) {
                isAnchor = true;
                live_personal_messages = anchorInfo.getLive_personal_messages();
                liveBean = anchorInfo.getLive().get(0);
                liveId = liveBean.getId();

                // Only statuses "0" and "1" show the live card; "2" and any unknown status hide
                // it.
                switch (liveBean.getStatus()) {
                    case "0": {
                        //未开播
                        card_live.setVisibility(View.VISIBLE);
                        cl_live_yuyue.setVisibility(View.VISIBLE);
                        bt_yuyue_live.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
                        tv_yugao.setBackgroundColor(Constant.getMaincolor());
                        // is_preparetips 2 means a reminder is already booked; bookLive sets the
                        // same text after a new booking.
                        if (liveBean.getIs_preparetips() == 2) {
                            //已经预约
                            bt_yuyue_live.setText("已预约");
                        } else {
                            bt_yuyue_live.setText("开播提醒");
                        }
                        tv_live_name_yuyue.setText(liveBean.getTitle() + "");
                        mCountDownTextView
                                .setNormalText("")
                                .setBeforeIndex(0)// 设置哪一秒之前每一秒触发回调
                                .setCountDownClickable(false)// 设置倒计时过程中是否可点击
                                .setIsShowComplete(true)// 设置倒计时完成时是否显示结束时间
                                .setShowFormatTime(true)
                                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                    @Override
                                    public void onTick(long untilFinished, String formatUntilFinished, CountDownTextView countDownTextView) {
                                        countDownTextView.setText(formatUntilFinished);
                                    }
                                })
                                // 可以在回调中改变倒计时的样式
                                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        mCountDownTextView.setText("即将开播~");
                                    }
                                });
                        // start_time is treated as Unix seconds and compared with the current time
                        // in seconds. Example: a start 90 s away passes 90, and a start already
                        // past passes a negative value.
                        mCountDownTextView.startCountDown(Long.parseLong(liveBean.getStart_time()) - System.currentTimeMillis() / 1000);
                        break;
                    }
                    case "1": {
                        //直播中
                        card_live.setVisibility(View.VISIBLE);
                        cl_onlive.setVisibility(View.VISIBLE);
                        // Products replace mLiveDatas only when the list is non-empty; otherwise
                        // the strip keeps the visibility the layout gave it.
                        List<AnchorInfo.LiveBean.ProductsBean> products = liveBean.getProducts();
                        if (products != null && products.size() > 0) {
                            mLiveDatas.clear();
                            mLiveDatas.addAll(products);
                            rcv_live_litem.setVisibility(View.VISIBLE);
                            zcHomeLiveShaopAdapter.notifyDataSetChanged();
                        }
                        tv_live_name.setText(liveBean.getTitle() + "");
                        tv_watch_num.setText("观看人数 : " + liveBean.getView_num());
                        bt_jion_live.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
                        Glide.with(activity).asGif().load(R.drawable.onlive).into(iv_online);
                        cl_online_image.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_red), Constant.getMaincolor()));
                        break;
                    }
                    case "2": {
                        //直播结束
                        card_live.setVisibility(View.GONE);
                        break;
                    }
                    default: {
                        card_live.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                rcv_zc.setVisibility(View.VISIBLE);
                view_label1.setVisibility(View.GONE);
                rcv_recode_live.setVisibility(View.GONE);
                // 没有直播信息时只加载回放列表
                getanchorRecord();
                return;
            }

            // Must be present: it is dereferenced by the anchor branch and by the account line
            // below.
            AnchorInfo.AnchorPageSetBean anchorPageSetBean = anchorInfo.getAnchorPageSetBean();
            // With a from extra on one's own page, the works layout wins over the anchor tabs:
            // isAnchor is cleared, so the first two tabs filter the post list by status.
            if (from != null) {
                if (anchorInfo.getIsmyself().equals("1")) {
                    //是自己身份
                    isAnchor = false;
                    ll_switch.setVisibility(View.VISIBLE);
                    rcv_zc.setVisibility(View.VISIBLE);
                    rcv_recode_live.setVisibility(View.GONE);
                    card_live.setVisibility(View.GONE);
                    view_label2.setVisibility(View.VISIBLE);
                }
            } else {
                if (anchorInfo.getIs_anchor().equals("1")) {
                    //是主播
                    isAnchor = true;
                    tv_user_account.setVisibility(View.VISIBLE);
                    ll_switch.setVisibility(View.VISIBLE);
                    tv_label1.setText(R.string.msg_jchf);
                    tv_label2.setText(R.string.msg_zbzc);

                    // The first enabled tab is selected in the order replays, posts, intro. Only
                    // the replay choice changes switchBt, so when posts or only the intro are
                    // shown, the first autoRefresh loads posts.
                    if (anchorPageSetBean.getReplay_show().equals("1")) {
                        // The replays tab shows first, so refresh and pull-up page the replays; the
                        // posts and the header still load once here.
                        switchBt = 1;
                        getMyList();
                        view_label1.setVisibility(View.VISIBLE);
                        rcv_recode_live.setVisibility(View.VISIBLE);
                        view_label2.setVisibility(View.GONE);
                        view_label3.setVisibility(View.GONE);
                    } else if (anchorPageSetBean.getSociety_show().equals("1")) {
                        rcv_recode_live.setVisibility(View.GONE);
                        rcv_zc.setVisibility(View.VISIBLE);
                        view_label2.setVisibility(View.VISIBLE);
                        view_label3.setVisibility(View.GONE);
                    } else if (anchorPageSetBean.getIntro_show().equals("1")) {
                        rcv_recode_live.setVisibility(View.GONE);
                        rcv_zc.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                        view_label3.setVisibility(View.VISIBLE);
                    }
                    tv_label3.setText(anchorInfo.getAnchordesctitle() + "");

                    // Each tab's visibility follows its own flag, independently of which tab was
                    // selected above.
                    cl_label1.setVisibility(anchorPageSetBean.getReplay_show().equals("1") ? View.VISIBLE : View.GONE);
                    cl_label2.setVisibility(anchorPageSetBean.getSociety_show().equals("1") ? View.VISIBLE : View.GONE);
                    cl_label3.setVisibility(anchorPageSetBean.getIntro_show().equals("1") ? View.VISIBLE : View.GONE);
                } else {
                    //不是主播
                    isAnchor = false;
                    if (anchorInfo.getIsmyself().equals("1")) {
                        isAnchor = false;
                        ll_switch.setVisibility(View.VISIBLE);
                    } else {
                        ll_switch.setVisibility(View.GONE);
                    }
                }
            }
            tv_user_account.setVisibility(View.VISIBLE);
            String prefix = anchorInfo.getAnchor_idprefix();
            String idCode = anchorInfo.getIdcode();
            String tag = anchorInfo.getAnchor_tag();
            String title_show = anchorPageSetBean.getTitle_show();
            // When title_show is "0", the line shows prefix and id code, so prefix "ID" with
            // idcode "88" gives "ID : 88"; any other value shows the anchor tag.
            String content = title_show.equals("0") ? prefix + " : " + idCode : tag;
            tv_user_account.setText(content);

            // JavaScript must be enabled for the resize script that runs in onPageFinished.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBuiltInZoomControls(false);
            webview.getSettings().setUseWideViewPort(false);
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webview.getSettings().setLoadWithOverviewMode(true);
            //添加如下代码让html中的img标签自动缩放，适应屏幕
            h5content = anchorInfo.getAnchordesc()
                    .replace(
                            "<img",
                            "<img style=\"display:;max-width:100%;background-size:contain|cover;width:100%;height:auto;\"");
            // The null base URL loads the intro as a standalone page; anchordesc must be non-null,
            // or the replace above throws.
            webview.loadDataWithBaseURL(null, h5content, "text/html", "utf-8", null);
            // Returning true consumes long presses, so the WebView's default long-press handling
            // never starts.
            webview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // After each load, defines a script function that shrinks every image wider than the
            // body to the body's width, and then calls it.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String screenWidth = ScreenUtils.widthPixels(ZcUserHomeActivity.this) + "";
                    view.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}}}");
                    view.loadUrl("javascript:ResizeImages();");
                }
            });
            // Replays load for every anchor with a live entry, even when the replay tab is hidden.
            getanchorRecord();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Post filter passed to societyMylist: 0 until a works tab sets it to 1 (first tab) or 3
     * (second tab).
     */
    private int status;
    /**
     * uid, society_id and from are assigned by the generated ARouter injector in the same package,
     * so they cannot be private. A null uid stops both the anchor-info and the post loaders.
     */
    String uid;
    String society_id;
    private ZcMyListBean zcMyListBean;
    private String ismyself;

    /**
     * State 0 shows the follow text on a main-colour button with white text; any other value shows
     * the followed text with the two colours swapped.
     */
    private void setSubscribe(int state) {
        mTvGuanzhu.setText(getString(state == 0 ? R.string.msg_guanzhu : R.string.msg_alguanzhu));
        mTvGuanzhu.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_guanzhu), state == 0 ? Constant.getMaincolor() : getResources().getColor(R.color.white)));
        mTvGuanzhu.setTextColor(state == 0 ? getResources().getColor(R.color.white) : Constant.getMaincolor());
    }

    /**
     * Id of the first live entry; the remind and join actions return early while it is null.
     */
    private String liveId;
    /**
     * Only its presence is tested: non-null selects the own-works tab layout.
     */
    String from;

    /**
     * Single ButterKnife handler for the page's fixed views; list rows are handled by the adapter
     * listener in initZcRcv instead.
     */
    @OnClick({R.id.bt_yuyue_live, R.id.bt_jion_live, R.id.cl_label1, R.id.cl_label2, R.id.cl_label3, R.id.tv_edit, R.id.tv_delete, R.id.tv_shangjia,
            R.id.iv_publish_recommend, R.id.ll_watch, R.id.ll_fans, R.id.ll_like, R.id.ll_zan, R.id.tv_bt_guanzhu, R.id.tv_bt_sixin, R.id.iv_close_share, R.id.tv_bt_share,
            R.id.view_bg, R.id.iv_title_back_hold})
    public void onButerClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_share: {
                cl_share_zc.setVisibility(View.GONE);
                view_drak.setVisibility(View.GONE);
                break;
            }
            case R.id.bt_yuyue_live: {
                bookLive();
                break;
            }
            case R.id.bt_jion_live: {
                if (liveId == null) {
                    return;
                }
                display.goLiveWatch(liveId, "");
                break;
            }
            case R.id.ll_watch:
                // TYPE selects the list on this shared route: 0 here, 1 for the fans row.
                ARouter.getInstance().build("/app/subscribelistactivity").withInt("TYPE", 0).navigation();
                break;
            case R.id.ll_fans:
                //粉丝
                ARouter.getInstance().build("/app/subscribelistactivity").withInt("TYPE", 1).navigation();
                break;
            case R.id.ll_like:
                ARouter.getInstance().build("/app/zclikeactivity").navigation();
                break;
            case R.id.tv_bt_guanzhu: {
                showProgressDialog();
                // Sends the opposite of isGZ and flips it only on success; society_id and uid both
                // come from the Intent extras. Example: isGZ 0 sends 1 and then shows the followed
                // state.
                productController.zcSubscribe(isGZ == 0 ? 1 : 0, society_id, uid, new IServiece.ISocietyLike() {
                    @Override
                    public void onSuccess(SocietyLikeBean bean) {
                        isGZ = isGZ == 0 ? 1 : 0;
                        setSubscribe(isGZ);
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(String message) {
                        hideProgressDialog();
                    }
                });

                break;
            }
            case R.id.tv_bt_sixin: {
                // Needs user_im_info from initMyList; without it the tap does nothing.
                initUiKit();
                break;
            }
            case R.id.iv_publish_recommend: {
                startActivity(new Intent(this, PublishZcPostActivity.class));
                break;
            }
            case R.id.cl_label1: {
                // On anchor pages this tab only swaps lists: replays were already loaded by
                // initAnchorInfo, and switchBt 1 makes later pulls page them. On works pages it
                // selects listed works (status 1), sets the row action to unlist and reloads page
                // 1 through autoRefresh.
                if (isAnchor) {
                    //是直播
                    switchBt = 1;
                    rcv_recode_live.setVisibility(View.VISIBLE);
                    rcv_zc.setVisibility(View.GONE);
                } else {
                    tv_shangjia.setText("下架");
                    tv_edit.setVisibility(View.VISIBLE);
                    switchBt = 0;
                    status = 1;
                    smartRefreshLayout.autoRefresh();
                }
                view_label1.setVisibility(View.VISIBLE);
                view_label2.setVisibility(View.GONE);
                view_label3.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                cl_no_jianjie.setVisibility(View.GONE);
                break;
            }
            case R.id.cl_label2: {
                // Mirrors the first tab. Anchors switch to the already loaded posts with switchBt
                // 0. Works pages select unlisted works (status 3), set the row action to list,
                // hide the pin action and reload.
                if (isAnchor) {
                    //是直播
                    switchBt = 0;
                    rcv_recode_live.setVisibility(View.GONE);
                    rcv_zc.setVisibility(View.VISIBLE);
                } else {
                    tv_shangjia.setText("上架");
                    tv_edit.setVisibility(View.GONE);
                    switchBt = 0;
                    status = 3;
                    smartRefreshLayout.autoRefresh();
                }
                view_label1.setVisibility(View.GONE);
                view_label2.setVisibility(View.VISIBLE);
                view_label3.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                cl_no_jianjie.setVisibility(View.GONE);
                break;
            }
            case R.id.cl_label3: {
                view_label1.setVisibility(View.GONE);
                view_label2.setVisibility(View.GONE);
                view_label3.setVisibility(View.VISIBLE);
                webview.setVisibility(View.VISIBLE);
                rcv_recode_live.setVisibility(View.GONE);
                rcv_zc.setVisibility(View.GONE);
                // A null or empty intro shows the placeholder over the WebView.
                if (h5content == null || h5content.isEmpty()) {
                    cl_no_jianjie.setVisibility(View.VISIBLE);
                } else {
                    cl_no_jianjie.setVisibility(View.GONE);
                }
                break;
            }
            // Needs a post chosen through a row's more button; upOrDown takes the direction from
            // this button's label.
            case R.id.tv_shangjia: {
                if (mSelectId == null) {
                    return;
                }
                upOrDown();
                include_edit.setVisibility(View.GONE);
                break;
            }
            case R.id.view_bg: {
                include_edit.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_edit: {
                if (mSelectId == null) {
                    return;
                }
                include_edit.setVisibility(View.GONE);
                // Reads the tag set in the row listener: 1 (pinned) asks for confirmation before
                // unpinning, and 0 pins at once.
                int opttype = (int) tv_edit.getTag();
                if (opttype == 1) {
                    MyDialog mDialog = new MyDialog(this, R.style.MyDialog);
                    mDialog.setTextTitle(getResString(R.string.msg_zhidinging));
                    mDialog.setTextContent(getString(R.string.msg_qrqxzd));
                    mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                        @Override
                        public void Ok() {
                            topOne(opttype);
                            mDialog.dismiss();
                        }

                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.setCancelable(false);
                    mDialog.show();
                } else {
                    topOne(opttype);
                }
                break;
            }
            case R.id.tv_delete: {
                if (mSelectId == null) {
                    return;
                }
                include_edit.setVisibility(View.GONE);
                showProgressDialog();
                // On success the list reloads from page 1, so the deleted post disappears; on
                // failure the message is toasted.
                publicController.deleteZc(mSelectId, new IServiece.ISocietyPush() {
                    @Override
                    public void onSuccess() {
                        smartRefreshLayout.autoRefresh();
                        hideProgressDialog();
                        ToastTools.showShort("删除成功!");
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastTools.showShort(message);
                        hideProgressDialog();
                    }
                });
                break;
            }
            case R.id.tv_bt_share: {
                sharePic();
                break;
            }
            case R.id.iv_title_back_hold:
                //关闭界面
                finish();
                break;
        }
    }

    private String mSelectId;

    /**
     * Sends opt as given (0 pins and 1 unpins, matching the tag) for mSelectId, reloads the list
     * on success and toasts which action happened.
     */
    private void topOne(int opt) {
        publicController.usertoptime(mSelectId, opt + "", new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                smartRefreshLayout.autoRefresh();
                hideProgressDialog();
                if (opt == 0) {
                    ToastTools.showShort(getString(R.string.msg_topsuccess));
                } else {
                    ToastTools.showShort(getString(R.string.msg_cancel_top));
                }
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    /**
     * Turns the tv_shangjia label into a target status. The first tab's label sends "3" and the
     * second tab's sends "1", the same codes the tabs use as filters; any other label sends "1".
     * On success the list reloads and the toast repeats the label.
     */
    private void upOrDown() {
        String label = tv_shangjia.getText().toString();
        String upDown = "1";
        switch (label) {
            case "上架":
                upDown = "1";
                break;
            case "下架":
                upDown = "3";
                break;
        }
        showProgressDialog();
        publicController.zcUpDown(mSelectId, upDown, new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                smartRefreshLayout.autoRefresh();
                ToastTools.showShort(tv_shangjia.getText().toString() + "成功!");
                hideProgressDialog();
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }
        });
    }

    /**
     * Resets the page of the list selected by switchBt to 1 and reloads it; both autoRefresh calls
     * and user pull-downs land here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (switchBt) {
            case 0:
                page = 1;
                getMyList();
                break;
            case 1:
                page_record = 1;
                getanchorRecord();
                break;
        }
    }

    /**
     * Advances the selected list's page before requesting it; the replies for pages above 1
     * append.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        switch (switchBt) {
            case 0:
                page++;
                getMyList();
                break;
            case 1:
                page_record++;
                getanchorRecord();
                break;
        }
    }

    /**
     * Draws cl_info as it is on screen into a new bitmap and hands it to the platform share, then
     * reports the share for infoBean if share stored one. cl_info must already be laid out,
     * because Bitmap.createBitmap rejects a zero width or height.
     */
    private void sharePic() {
        //动态创建bitmap
        int width = cl_info.getWidth();
        int height = cl_info.getHeight();
        // ARGB_4444 uses two bytes per pixel, half of what ARGB_8888 uses.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        //动态创建画布
        Canvas canvas = new Canvas(bitmap);
        cl_info.draw(canvas);
        PlatformUtil.sharePicWechat(this, bitmap);
        if (infoBean == null) {
            return;
        }
        // The result of the share report is not used either way.
        publicController.share_callback(infoBean.getId(), new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Asks NewGuideController for a share URL for the given id and share type, always under
     * Constant.CODE_SHOPKEEPER_INDEX. A non-null url goes to the callback, and a failure message
     * is toasted.
     */
    private void getAppQrCode(String market_id, String id, String shareType, String activity_type, ZcPostDetailActivity.OngetAppQrCode ongetAppQrCode) {
        NewGuideController guideController = new NewGuideController();
        guideController.getAppUrl(Constant.CODE_SHOPKEEPER_INDEX, id, shareType, activity_type, new IServiece.IString() {
            @Override
            public void success(String url) {
                if (url != null) {
                    ongetAppQrCode.onGet(url);
                }
            }

            @Override
            public void faied(String str) {
                ToastTools.showShort(str);
            }
        });
    }

    /**
     * Books a start reminder for liveId. Success marks the button as booked and disables it
     * against repeat bookings; failure toasts and re-enables it.
     */
    private void bookLive() {
        if (liveId == null) {
            return;
        }
        showProgressDialog();
        liveController.bookLive(liveId, new IServiece.IString() {
            @Override
            public void success(String s) {
                hideProgressDialog();
                bt_yuyue_live.setText("已预约");
                bt_yuyue_live.setEnabled(false);
            }

            @Override
            public void faied(String s) {
                ToastTools.showShort(s);
                hideProgressDialog();
                bt_yuyue_live.setEnabled(true);
            }
        });
    }

    /**
     * Releases the shared video player when the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VedioPlayUtils.releaseVedio();
    }

    /**
     * Logs into the chat SDK as the current app user (Constant.user_id) with the signature from
     * user_im_info, then updates the profile before opening chat. Login errors are shown as a long
     * toast.
     */
    private void initUiKit() {
        if (user_im_info == null) {
            return;
        }
        TUIKit.login(Constant.user_id, user_im_info.getUser_sign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                updateProfile(user_im_info);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastTools.showLong(errMsg);
            }
        });
    }

    /**
     * Pushes the nickname and avatar from the IM info to the chat server and, after success, into
     * the local chat UI config. It then opens the conversation list on one's own page, or
     * otherwise a chat of type 1 with the page owner, using the uid and nickname from the last
     * post-list reply.
     */
    private void updateProfile(ZcMyListBean.UserIMInfoBean txMsgBean) {
        HashMap<String, Object> info = new HashMap<>();
        V2TIMUserFullInfo userTag = new V2TIMUserFullInfo();
        userTag.setNickname(txMsgBean.getUser_nickname());
        userTag.setFaceUrl(txMsgBean.getUser_headimg());
        V2TIMManager.getInstance().setSelfInfo(userTag, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(txMsgBean.getUser_headimg());
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(txMsgBean.getUser_nickname());
                if ("1".equals(ismyself)) {
                    ARouter.getInstance().build("/app/IMChatMessageActivity").navigation();
                } else {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    // If no post-list reply with userinfo was stored, the chat opens without an id
                    // or name.
                    if (zcMyListBean != null && zcMyListBean.getUserinfo() != null) {
                        chatInfo.setId(zcMyListBean.getUserinfo().getUid());
                        chatInfo.setChatName(zcMyListBean.getUserinfo().getNickname());
                    }
                    Intent intent = new Intent(ZcUserHomeActivity.this, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });

    }

    /**
     * Layout resource this screen supplies to BABaseActivity.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_user_home;
    }
}
