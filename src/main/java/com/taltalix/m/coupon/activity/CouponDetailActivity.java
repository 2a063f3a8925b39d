/*
 * Shows the detail screen for one coupon in one of two modes, chosen by intype from the launch
 * extras. Mode 0 is a claim view with a receive button. Mode 1 is a held-coupon view with numbered
 * terms and, for offline coupons, a redeem-code card. initGui builds a two-column product grid
 * backed by the shared mDatas list, and initData creates the controllers and calls couponDetail.
 * The success callback of couponDetail fills the header for the chosen mode and refills mDatas in
 * place. Claiming goes through couponReceive, which calls couponDetail again on success. A
 * product's cart icon calls PublicController.getBuyProductMsg with this activity as the
 * IShowShoppingView, and showCartView passes the product on to conponmentUtils.
 */
package com.taltalix.m.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.arouter.ARouterConstants;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.MainActivity;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.coupon.adapter.CouponDetailAdapter;
import com.taltalix.m.coupon.bean.CouponDetailBean;
import com.taltalix.m.coupon.controller.CouponController;
import com.taltalix.m.entity.BuyProductVo;
import com.taltalix.m.event.ToMain;
import com.taltalix.m.utils.ConponmentUtils;
import com.taltalix.m.utils.EventBusUtil;
import com.taltalix.m.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under ARouter's COUPONDETAILACTIVITY path. Implementing IShowShoppingView lets the
 * activity pass itself as the callback for the buy-info request.
 */
@Route(path = ARouterConstants.COUPONDETAILACTIVITY)
public class CouponDetailActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    /**
     * The adapter receives this exact list object. It is cleared and refilled in place, never
     * reassigned, so the adapter and both click handlers, which index it by position, stay in
     * step.
     */
    private List<CouponDetailBean.ProductListBean> mDatas = new ArrayList<>();

    private CouponController mCouponController;
    /**
     * Set by the generated injector. With 0, the user coupon id is sent as empty and the claim
     * header is shown. With 1, the terms card is shown. Any other value fills neither header but
     * still loads products.
     */
    int intype;//0=领券页，1=用户页
    /**
     * Both ids come from launch extras and are null when their extra is absent. user_coupon_id is
     * sent only when intype is not 0.
     */
    String coupon_id;
    String user_coupon_id;
    /**
     * Assigned by CouponDetailActivity_ViewBinding. Every id must exist in activity_coupon_detail
     * with a matching type, or binding fails.
     */
    @BindView(R.id.rl_coupon_user_bg)
    RelativeLayout rl_coupon_user_bg;
    @BindView(R.id.iv_store_logo)
    ImageView iv_store_logo;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_face_money)
    TextView tv_face_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_physicals_type)
    TextView tv_physicals_type;
    @BindView(R.id.tv_is_all_product)
    TextView tv_is_all_product;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_canusetime)
    TextView tv_canusetime;
    @BindView(R.id.tv_xianling)
    TextView tv_xianling;
    @BindView(R.id.tv_ps)
    TextView tv_ps;
    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;
    @BindView(R.id.recyclerview_goods)
    RecyclerView recyclerview_goods;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    /**
     * Redeem-code card, made visible only for held coupons whose isoffline is exactly "1".
     */
    @BindView(R.id.cl_ewcode)
    ConstraintLayout cl_ewcode;
    @BindView(R.id.tv_name_ew)
    TextView tv_name_ew;
    @BindView(R.id.iv_ewcode)
    ImageView iv_ewcode;
    @BindView(R.id.tv_ewcode)
    TextView tv_ewcode;

    /**
     * Terms card, made visible only in mode 1.
     */
    @BindView(R.id.cl_infomation)
    ConstraintLayout cl_infomation;
    @BindView(R.id.tv_info1)
    TextView tv_info1;
    @BindView(R.id.tv_info2)
    TextView tv_info2;
    @BindView(R.id.tv_info3)
    TextView tv_info3;
    @BindView(R.id.tv_info4)
    TextView tv_info4;
    @BindView(R.id.tv_info5)
    TextView tv_info5;
    @BindView(R.id.tv_info6)
    TextView tv_info6;
    @BindView(R.id.tv_info7)
    TextView tv_info7;
    @BindView(R.id.tv_seemore)
    TextView tv_seemore;


    private CouponDetailAdapter mCouponDetailAdapter;
    private PublicController controller;
    private ConponmentUtils conponmentUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills intype, coupon_id and user_coupon_id through
        // CouponDetailActivity$$ARouter$$Autowired. couponDetail reads all three fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initGui() {
        initRcv();
    }

    private void initRcv() {
        // Products are laid out two per row.
        recyclerview_goods.setLayoutManager(new GridLayoutManager(this, 2));
        mCouponDetailAdapter = new CouponDetailAdapter(activity, R.layout.layout_item_coupondetail, mDatas);
        recyclerview_goods.setAdapter(mCouponDetailAdapter);
        mCouponDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mDatas directly, which relies on the adapter holding this
                // same list.
                CouponDetailBean.ProductListBean bean = mDatas.get(position);
                display.goProDetail(bean.getProduct_id(), bean.getName(), "");
            }
        });

        // Only taps on iv_sheet reach the child listener. A product that supports the cart
        // requests buy info with this activity as the reply target. Otherwise a toast says cart
        // adding is unsupported and the product page opens instead.
        mCouponDetailAdapter.addChildClickViewIds(R.id.iv_sheet);
        mCouponDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponDetailBean.ProductListBean bean = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.iv_sheet:
                        if (bean.isSupportAddCart()) {
                            controller.getBuyProductMsg("", bean.getProduct_id(), CouponDetailActivity.this);
                        } else {
                            ToastTools.showShort("当前商品不支持加购物车 正在跳商品详情");
                            display.goProDetail(bean.getProduct_id(), bean.getName(), "");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("优惠券");
    }

    @Override
    protected void initData() {
        mCouponController = new CouponController();
        controller = new PublicController();
        // Must be built after controller, because it receives that same PublicController.
        // showCartView later relies on this field being set.
        conponmentUtils = new ConponmentUtils(this, display, controller);
        couponDetail();
    }

    /**
     * Fetches the coupon and redraws the screen. It runs from initData and again after a
     * successful claim, so the button state and the product rows reflect the server's latest
     * answer.
     */
    private void couponDetail() {
        showProgressDialog();
        mCouponController.couponDetail(intype == 0 ? "" : user_coupon_id, coupon_id,
                new com.taltalix.m.coupon.controller.IServiece.ICouponDetail() {
            @Override
            public void onSuccess(CouponDetailBean result) {
                // An exception while filling views is printed and swallowed, which leaves the
                // screen partly filled. Either way, finally hides the progress dialog.
                try {
                    if (intype == 0) {
                        initCouponBg(result);
                        tv_msg.setVisibility(View.VISIBLE);
                    } else if (intype == 1) {
                        // getIsoffline() must be non-null here. A null value throws and lands in
                        // the catch below, skipping the terms and the products.
                        if (result.getIsoffline().equals("1")) {
                            initEwCode(result);
                        }
                        initInfoBg(result);
                        cl_infomation.setVisibility(View.VISIBLE);
                    }
                    // Clearing before addAll makes a refetch replace the product rows rather than
                    // append to them.
                    mDatas.clear();
                    List<CouponDetailBean.ProductListBean> pl = result.getProduct_list();
                    // Four or more products reveal the see-more link, so 4 shows it and 3 leaves
                    // it as laid out. Nothing here hides it again.
                    if (pl.size() >= 4) {
                        tv_seemore.setVisibility(View.VISIBLE);
                    }
                    mDatas.addAll(pl);
                    mCouponDetailAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String result) {
                // The server's failure text is shown unchanged.
                ToastTools.showShort(result);
                hideProgressDialog();
            }
        });
    }

    private void initInfoBg(CouponDetailBean msg) {
        tv_info1.setText(Double.parseDouble(msg.getLimit_money()) == 0 ? "1.此券无条件使用" : "1.此券满" + msg.getLimit_money() + "元减" + msg.getFace_money() + "元");
        if (msg.getLive_type() == null || msg.getLive_type().equals("0")) {
            tv_info2.setText(msg.getIs_all_product().equals("0") ? "2.所有商品适用" : "2.限部分商品");
        } else {
            if (msg.getAnchor_id() == null || msg.getAnchor_id().length() <= 0) {
                tv_info2.setText("2.限直播间商品");
            }
        }
        tv_info3.setText((msg.getNotice() == null) ? "" : ("3." + msg.getNotice()));
        tv_info4.setText("有效期：" + msg.getStart_time_str() + "-" + msg.getEnd_time_str());
        tv_info5.setText("可用时段：" + msg.getWeeklimitStr());
        // physicals_type 1 means every store of the shop. Any other value names the brand as the
        // limited store list.
        tv_info6.setText(msg.getPhysicals_type() == 1 ? "该店铺所有门店" : "限以下门店使用：" + msg.getBrand_name());
        tv_info7.setText("" + msg.getDescription());
    }

    /**
     * Glide loads the consume-code image from its URL. The code text and coupon name are set
     * before the card is revealed.
     */
    private void initEwCode(CouponDetailBean msg) {
        Glide.with(this).load(msg.getConsume_code_url()).into(iv_ewcode);
        tv_ewcode.setText("" + msg.getConsume_code());
        tv_name_ew.setText("" + msg.getName());
        cl_ewcode.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the claim header. value_type "1" shows a fixed start-to-end range. Any other value
     * shows a relative window: late_begin 1 and late_value 30 read as effective one day after
     * claiming and valid for 30 days. most_have "0" means unlimited claims, while "2" shows a
     * limit of two per person.
     */
    private void initCouponBg(CouponDetailBean msg) {
        try {
            Glide.with(this).load(msg.getStore_logo()).placeholder(R.drawable.icon_defult).into(iv_store_logo);
            tv_store_name.setText("" + msg.getBrand_name());
            tv_face_money.setText("" + msg.getFace_money());
            tv_name.setText("" + msg.getName());
            tv_physicals_type.setText(msg.getPhysicals_type() == 1 ? "所有门店" : "限门店");
            tv_is_all_product.setText(msg.getIs_all_product().equals("0") ? "所有商品适用" : "部分商品适用");
            tv_time.setText(msg.getValue_type().equals("1") ? msg.getStart_time_str() + " 至 " + msg.getEnd_time_str() : "领取" + msg.getLate_begin() + "天生效 有效期" + msg.getLate_value() + "天");
            tv_canusetime.setText("可用时段：" + msg.getWeeklimitStr());
            tv_ps.setText("" + msg.getDescription());
            tv_xianling.setText(msg.getMost_have().equals("0") ? "不限:不限领取次数" : "限领:每人领取" + msg.getMost_have() + "张");
            // The label is always the claim text. is_receive 1 greys and disables the button, 2
            // enables it in the main colour, and any other value keeps the layout's styling.
            tv_coupon_status.setText("点击领取");
            if (msg.getIs_receive() == 1) {//已领取
                tv_coupon_status.setBackground(getDrawable(R.drawable.circle20_bg_graycolor));
                tv_coupon_status.setTextColor(getColor(R.color.black_666));
                tv_coupon_status.setEnabled(false);
                tv_coupon_status.setClickable(false);
            } else if (msg.getIs_receive() == 2) {//未领取
                tv_coupon_status.setBackground(getDrawable(R.drawable.circle20_bg_maincolor));
                tv_coupon_status.setTextColor(getColor(R.color.white));
                tv_coupon_status.setEnabled(true);
                tv_coupon_status.setClickable(true);
            }
            // The listener reads msg when tapped. State 2 claims the coupon by its id. State 1
            // opens classify details for this coupon, the same call the see-more link makes.
            tv_coupon_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msg.getIs_receive() == 2)
                        couponReceive(msg.getId());
                    else if (msg.getIs_receive() == 1)
                        display.goClassifyDetails("", "", msg.getId());
                }
            });
            // The header becomes visible only if every step above ran without throwing.
            rl_coupon_user_bg.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // A failure leaves the header hidden and the remaining views unfilled.
            e.printStackTrace();
        }
    }

    /**
     * Claims the coupon by id. On success, the server message is toasted and couponDetail reloads
     * is_receive and the product list.
     */
    private void couponReceive(String id) {
        try {
            showProgressDialog();
            mCouponController.couponReceive("" + id,
                    new com.taltalix.m.coupon.controller.IServiece.ICouponReceive() {
                @Override
                public void onSuccess(String result) {
                    hideProgressDialog();
                    ToastTools.showShort(result);
                    couponDetail();
                }

                @Override
                public void onFailure(String result) {
                    ToastTools.showShort(result);
                    hideProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void start(boolean isReLogin) {

    }


    /**
     * Shared failure path for the shopping callbacks: it hides the progress dialog and toasts the
     * message.
     */
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    /**
     * 购物车按钮显示
     *
     * @param pid
     */
    @Override
    public void showCartView(String pid, BuyProductVo buyProductVo) {
        // Passes the product id and buy info to conponmentUtils.alertBuyButton with both flags
        // true. Success toasts a cart-added message and sends the "ShoppingCartActivity" event
        // through EventBusUtil. Both outcomes hide the progress dialog.
        conponmentUtils.alertBuyButton(true, true, pid, "", buyProductVo, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @OnClick({R.id.ll_gohome, R.id.tv_seemore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gohome:
                // Opens MainActivity, closes this screen, then posts ToMain on the default
                // EventBus for any subscribers.
                startActivity(new Intent(activity, MainActivity.class));
                finish();
                EventBus.getDefault().post(new ToMain());
                break;
            case R.id.tv_seemore:
                // Uses coupon_id from the launch extras, so the link works in both modes.
                display.goClassifyDetails("", "", coupon_id);
                break;
        }
    }
}
