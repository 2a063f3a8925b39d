/*
 * Shows one order's details and lets the user act on it: pay, cancel, confirm receipt, delete,
 * show pickup or write-off codes, follow logistics and ask for returns. Two modes are chosen by
 * the isdkxd intent extra, and both hand a JSON order object to setData2. setData2 stores
 * orderBean, staus, proList and the payment lists that later clicks read, then fills the header,
 * address, store, products, packages, totals and buttons. Labels written by setBtn are dispatched
 * back by their text in setBtnClick, while server-sent button_arr types drive the bottom bar in
 * initPay. Paying runs through showConfirmDialog, an optional balance password panel and
 * getOrderPaySave; in isdkxd mode a paged, tabbed, searchable sub-order list is loaded by
 * forotherMain.
 */
package com.taltalix.m.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.DiscountDetailAdapter;
import com.taltalix.m.adapter.ForotherAdapter;
import com.taltalix.m.adapter.HxCodeAdapter;
import com.taltalix.m.adapter.ODetailsAdapter;
import com.taltalix.m.adapter.OrderDetailsPackageAdapter;
import com.taltalix.m.adapter.OrderDetailsProductAdapter;
import com.taltalix.m.adapter.ShowFormAdapter;
import com.taltalix.m.adapter.YuyueAdapter;
import com.taltalix.m.application.MyApplication;
import com.taltalix.m.bean.AmountDetailBean;
import com.taltalix.m.bean.ForotherMainBean;
import com.taltalix.m.bean.InputModuleBean;
import com.taltalix.m.bean.ODetailsBean;
import com.taltalix.m.bean.OrderPointsBean;
import com.taltalix.m.bean.PFCBean;
import com.taltalix.m.constants.BRDConstant;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.OrderController;
import com.taltalix.m.controller.ProductController;
import com.taltalix.m.controller.XiaDanController;
import com.taltalix.m.dialog.ConfirmDialog;
import com.taltalix.m.dialog.IOSDialog;
import com.taltalix.m.entity.CouponBean;
import com.taltalix.m.entity.HxCode;
import com.taltalix.m.entity.OrderBean;
import com.taltalix.m.entity.OrderDetailsPackageListVo;
import com.taltalix.m.entity.OrderPayPayListVo;
import com.taltalix.m.entity.Pay;
import com.taltalix.m.entity.PayForWeixinVo;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.entity.PropertyListBean;
import com.taltalix.m.entity.QrCode;
import com.taltalix.m.entity.StoreVo;
import com.taltalix.m.entity.UserAddressVo;
import com.taltalix.m.event.ItemClick;
import com.taltalix.m.scrollview.MyListView;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.DrawableTintUtil;
import com.taltalix.m.utils.EventBusUtil;
import com.taltalix.m.utils.PwdEditText;
import com.taltalix.m.utils.SizeUtil;
import com.taltalix.m.utils.TextViewBorder;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.UtilsMethod;
import com.taltalix.m.utils.alert.MyDialog;
import com.taltalix.m.utils.pay.ali.AliPay;
import com.taltalix.m.utils.service.APPRestClient;
import com.taltalix.m.utils.service.ResultManager;
import com.taltalix.m.wxapi.WXPay;
import com.taltalix.m.xrecyclerview.MyRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Extends BABaseActivity and overrides its getContentLayout, initGui, initData and initAction
 * hooks. The plain fields below keep the last parsed response, so click handlers, dialogs and the
 * payment request can read it after setData2 has returned.
 */
public class OrderDetailsActivity extends BABaseActivity {
    private static final String TAG = "OrderDetailsActivity";
    /**
     * Order number taken from the latest order response in setData2; the user_all button passes it
     * to getQrCode as the id.
     */
    String cardNo = "";
    private String orderNo = "";
    private String address_id;

    private OrderBean orderBean;
    private ProductController controller;
    private UserAddressVo userAddress;
    private OrderDetailsProductAdapter proAdapter;
    private OrderDetailsPackageAdapter orderDetailsPackageAdapter;
    private List<ProductListBean> proList;
    private List<OrderDetailsPackageListVo> package_list;

    /**
     * Order status copied from orderBean in setData2. It stays -1 until the first response
     * arrives, and -1 falls into the default branches of setStatus and setBtn.
     */
    private int staus = -1;
    /**
     * Holds "1" when the account already has a payment password. setData2 reads it from pay_list,
     * and showConfirmDialog uses it to choose between the password panel and the screen that sets
     * a password.
     */
    private String mIspwd;

    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;

    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;

    @BindView(R.id.img_call)
    ImageView img_call;

    @BindView(R.id.btn_order_details_status1)
    TextView btnOrderDetailsStatus1;

    @BindView(R.id.btn_order_details_status2)
    TextView btnOrderDetailsStatus2;

    @BindView(R.id.tv_order_staus)
    TextView tvOrderStaus;

    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;

    @BindView(R.id.iv_order_details_store_icon)
    CircularImage ivOrderDetailsStoreIcon;

    @BindView(R.id.tv_order_details_store_name)
    TextView tvOrderDetailsStoreName;

    @BindView(R.id.ll_addr)
    RelativeLayout llAddr;

    @BindView(R.id.tv_addr_tel)
    TextView tvAddrTel;

    @BindView(R.id.tv_addr_name)
    TextView tvAddrName;

    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;

    @BindView(R.id.lv_logistics)
    ListView lvLogistics;
    @BindView(R.id.rv_hxcode)
    RecyclerView rv_hxcode;
    /**
     * Number of write-off codes in the last getHxCode response; the user_all button passes it to
     * getQrCode as the type argument.
     */
    int size = 0;
    /**
     * Expand state of the write-off code list: 0 means collapsed and 1 means expanded, and the
     * more_hxcode click flips it. The same value is also passed to ConfirmDialog.getInstance in
     * showConfirmDialog.
     */
    int type = 0;
    /**
     * The order_id of the current order; the pj_order button sends it as ORDER_ID to
     * AllOrderPlActivity.
     */
    String orderNumber = "";
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_yu_e)
    TextView tv_yu_e;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    HxCodeAdapter hxCodeAdapter;
    /**
     * list keeps every write-off code received. mlist is the list the adapter shows: a prefix of
     * list when collapsed, all of it when expanded.
     */
    List<HxCode.ErrMsgBean.WriteOffCodeBean> list;
    List<HxCode.ErrMsgBean.WriteOffCodeBean> mlist;

    @BindView(R.id.more_hxcode)
    TextView more_hxcode;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rl_qr)
    RelativeLayout rlQr;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.rcv_bottom_info)
    RecyclerView rcv_bottom_info;
    @BindView(R.id.lv_order_details_product)
    MyRecyclerView lvOrderDetailsProduct;
    @BindView(R.id.ll_ddinfo)
    View ll_ddinfo;
    @BindView(R.id.pj_order)
    TextView pj_order;
    @BindView(R.id.recyclerview_yuyue)
    RecyclerView recyclerview_yuyue;
    @BindView(R.id.rl_store)
    RelativeLayout rl_store;
    @BindView(R.id.tv_count_total)
    TextView tv_count_total;
    @BindView(R.id.shop_img)
    ImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_time)
    TextView shop_time;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.user_all)
    TextView user_all;
    @BindView(R.id.tv_ptdetail)
    TextView tv_ptdetail;
    @BindView(R.id.tv_xiaoji_name)
    TextView tv_xiaoji_name;
    @BindView(R.id.tv_see_wuliu)
    TextView tv_see_wuliu;
    @BindView(R.id.rl_bottomview)
    LinearLayout rl_bottomview;
    @BindView(R.id.tv_cancel_pay)
    TextView tv_cancel_pay;
    @BindView(R.id.tv_commit_pay)
    TextView tv_commit_pay;
    @BindView(R.id.tv_compelete)
    TextView tv_compelete;
    @BindView(R.id.tv_fuwu_date)
    TextView tv_fuwu_date;
    @BindView(R.id.ll_fuwu_time)
    View ll_fuwu_time;
    @BindView(R.id.tv_delete_pay)
    TextView tv_delete_pay;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tv_seehexiao)
    TextView tv_seehexiao;
    @BindView(R.id.tv_xiaoji_value)
    TextView tv_xiaoji_value;
    @BindView(R.id.tv_xiaoji_jifen_value)
    TextView tv_xiaoji_jifen_value;
    @BindView(R.id.iv_xiaoji_jifen)
    ImageView iv_xiaoji_jifen;
    private String phone;
    private ArrayList<CouponBean> o_user_coupon_list;
    private OrderPointsBean o_points_data;
    private ShowFormAdapter homeInputAdapter;
    private List<InputModuleBean.ContentBean> pfbList;
    private List<OrderPayPayListVo> o_pay_list;
    @BindView(R.id.ll_from)
    View ll_from;
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    /**
     * Read from the top-level show_virtual_code in setData2 before setBtn runs. When it is "1" and
     * the order has a code image, setBtn labels the first status button 自提码.
     */
    private String show_virtual_code;
    private String special_product_type;
    /**
     * True only when the response's close_selffetch_select is "0". setAddr then lists the
     * self-pickup person, phone and time instead of the address card.
     */
    private boolean isShowZtInfo;
    private String is_point_order;
    @BindView(R.id.tv_isVirtual)
    TextView tv_isVirtual;
    @BindView(R.id.cl_input_pwd)
    ConstraintLayout cl_input_pwd;
    @BindView(R.id.iv_close_pwd)
    ImageView iv_close;
    @BindView(R.id.pwd_edittext)
    PwdEditText pwd_edittext;
    private String pwd;
    /**
     * Search text sent to forotherMain. It stays null until one of the two search buttons built in
     * initDkxdData is tapped.
     */
    private String search_content;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.tv_tab5)
    TextView tv_tab5;
    @BindView(R.id.tv_tab6)
    TextView tv_tab6;
    @BindView(R.id.view_tab1)
    View view_tab1;
    @BindView(R.id.view_tab2)
    View view_tab2;
    @BindView(R.id.view_tab3)
    View view_tab3;
    @BindView(R.id.view_tab4)
    View view_tab4;
    @BindView(R.id.view_tab5)
    View view_tab5;
    @BindView(R.id.view_tab6)
    View view_tab6;

    @BindView(R.id.tv_tab1_top)
    TextView tv_tab1_top;
    @BindView(R.id.tv_tab2_top)
    TextView tv_tab2_top;
    @BindView(R.id.tv_tab3_top)
    TextView tv_tab3_top;
    @BindView(R.id.tv_tab4_top)
    TextView tv_tab4_top;
    @BindView(R.id.tv_tab5_top)
    TextView tv_tab5_top;
    @BindView(R.id.tv_tab6_top)
    TextView tv_tab6_top;

    @BindView(R.id.view_tab1_top)
    View view_tab1_top;
    @BindView(R.id.view_tab2_top)
    View view_tab2_top;
    @BindView(R.id.view_tab3_top)
    View view_tab3_top;
    @BindView(R.id.view_tab4_top)
    View view_tab4_top;
    @BindView(R.id.view_tab5_top)
    View view_tab5_top;
    @BindView(R.id.view_tab6_top)
    View view_tab6_top;
    @BindView(R.id.tv_prise)
    TextView tv_prise;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.ll_tab4)
    LinearLayout ll_tab4;
    @BindView(R.id.ll_tab5)
    LinearLayout ll_tab5;
    @BindView(R.id.ll_tab6)
    LinearLayout ll_tab6;

    @BindView(R.id.ll_tab1_top)
    LinearLayout ll_tab1_top;
    @BindView(R.id.ll_tab2_top)
    LinearLayout ll_tab2_top;
    @BindView(R.id.ll_tab3_top)
    LinearLayout ll_tab3_top;
    @BindView(R.id.ll_tab4_top)
    LinearLayout ll_tab4_top;
    @BindView(R.id.ll_tab5_top)
    LinearLayout ll_tab5_top;
    @BindView(R.id.ll_tab6_top)
    LinearLayout ll_tab6_top;

    /**
     * Load-more button of the sub-order list. initDkxdData finds it, and forotherMain shows it
     * only while the server reports a next page.
     */
    private TextView tv_more;
    private DiscountDetailAdapter discountAdapter;

    @BindView(R.id.recyclerview_amount_detail)
    MyListView recyclerview_amount_detail;
    /**
     * Empty list handed to DiscountDetailAdapter in initRcv; each later amount_detail array
     * replaces the rows through setList.
     */
    private List<AmountDetailBean> discountList = new ArrayList<>();
    private XiaDanController xiaDanController;
    String detail = "";
    /**
     * Mode flag from the isdkxd intent extra. It chooses forotherDetail over getOrderMsg for
     * loading and turns on the sub-order list, its tabs and the status-based bottom buttons.
     */
    private boolean isdkxd;
    @BindView(R.id.ll_dkxd_info)
    LinearLayout ll_dkxd_info;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.ll_searchtop)
    LinearLayout ll_searchtop;
    @BindView(R.id.linear_hx)
    LinearLayout linear_hx;

    private RecyclerView recyclerView_dkxd;
    /**
     * Index 0 to 5 of the selected sub-order tab (tab 1 to tab 6), sent to forotherMain as the
     * filter and used to place the count on that tab.
     */
    private int forotherType = 0;
    private List<ForotherMainBean.DataBeanX> forotherMaindata = new ArrayList<>();
    private ForotherAdapter mForotherAdapter;
    /**
     * Page of the sub-order list to request. Search, tab change and each new order response reset
     * it to 1, and tv_more adds one.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * Reads the order number and mode from the intent. list is created here, before getHxCode's
     * callback adds codes to it; outside isdkxd mode this method only fetches the write-off codes,
     * while onResume loads the order itself.
     */
    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("ORDER_NO");
        isdkxd = getIntent().getBooleanExtra("isdkxd", false);
        list = new ArrayList<>();
        if (isdkxd) {
            forotherDetail();
        } else {
            getHxCode();
        }

    }

    /**
     * Reloads the order every time the screen resumes, so coming back from a screen opened here
     * shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isdkxd) {
            forotherDetail();
        } else {
            getOrderMsg();
        }
    }

    @Override
    protected void initGui() {
        // Binding has to run first, because every @BindView field used below is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        webviewTitleText.setText(getResString(R.string.title_dingdanxiangqing));
        btnOrderDetailsStatus1.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus1, 10));
        btnOrderDetailsStatus2.setBackground(SizeUtil.getRoundDrawable(btnOrderDetailsStatus2, 10));
        llLogistics.setBackgroundColor(Constant.getMaincolor());
        // Tab 1 starts in the main color because forotherType starts at 0, which is the tab 1
        // filter.
        tv_tab1.setTextColor(Constant.getMaincolor());
        tv_tab1_top.setTextColor(Constant.getMaincolor());
        view_tab1.setBackgroundColor(Constant.getMaincolor());
        view_tab1_top.setBackgroundColor(Constant.getMaincolor());

        initRcv();
        // The pay button opens the payment method chooser through initPayBtn, or shows a toast
        // when no method is set up.
        tv_commit_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPayBtn();
            }
        });
        tv_cancel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                // Cancels through getOrderQxddMsg. On success the server's text is shown as a
                // toast and the order is loaded again, so status and buttons follow the new state;
                // on failure only the message is shown.
                new OrderController().getOrderQxddMsg(orderNo, new IServiece.IString() {
                    @Override
                    public void success(String json) {
                        ToastTools.showShort(json);
                        hideProgressDialog();
                        reloadOrder();
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });
            }
        });
    }

    private void initRcv() {
        discountAdapter = new DiscountDetailAdapter(activity, discountList);
        recyclerview_amount_detail.setAdapter(discountAdapter);
    }

    /**
     * Fills either the self-pickup rows or the delivery address card from the response's
     * user_address. userAddress and address_id, which getOrderPaySave sends later, are set only in
     * the address-card branch.
     */
    private void setAddr(UserAddressVo vo) {
        // Self-pickup rows appear only for selffetch orders with isShowZtInfo set and an order
        // type other than 10. The three rows are name, phone and date plus time joined by one
        // space, and the address card is hidden.
        if (orderBean.getShipping_method().equals("selffetch") && isShowZtInfo && orderBean.getType() != 10) {
            List<PropertyListBean> list = new ArrayList<>();
            PropertyListBean bean = new PropertyListBean();
            bean.setName("自提人姓名");
            bean.setValue(vo.getAddress_user() + "");
            list.add(bean);

            PropertyListBean bean1 = new PropertyListBean();
            bean1.setName("自提人联系方式");
            bean1.setValue(vo.getAddress_tel() + "");
            list.add(bean1);

            PropertyListBean bean2 = new PropertyListBean();
            bean2.setName("自提时间");
            bean2.setValue(vo.getDate() + " " + vo.getTime());
            list.add(bean2);
            recyclerview_yuyue.setVisibility(View.VISIBLE);
            recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(this));
            recyclerview_yuyue.setAdapter(new YuyueAdapter(R.layout.item_yuyue, list));
            llAddr.setVisibility(View.GONE);
        } else {
            if (vo != null) {
                userAddress = vo;
                address_id = vo.getAddress_id();
                // The card is filled only when a phone number is present. A missing address hides
                // the whole card, while a missing name just leaves that field as it was.
                if (vo.getAddress_tel() != null && !TextUtils.isEmpty(vo.getAddress_tel())) {
                    tvAddrTel.setText(vo.getAddress_tel());
                    if (vo.getAddress_user() != null && !TextUtils.isEmpty(vo.getAddress_user())) {
                        tvAddrName.setText(vo.getAddress_user());
                    }
                    if (vo.getAddress() != null && !TextUtils.isEmpty(vo.getAddress())) {
                        // Province, city, area and street are joined with no separator between
                        // them.
                        tvAddrAddress.setText(vo.getProvince() + vo.getCity() + vo.getArea() + vo.getAddress());
                    } else {
                        llAddr.setVisibility(View.GONE);
                    }
                } else {
                    llAddr.setVisibility(View.GONE);
                }
            } else {
                llAddr.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null store leaves the store header as it was; setData2 hides rl_store when the response
     * has no store object.
     */
    private void setStore(StoreVo vo) {
        if (vo != null) {
            Glide.with(activity)
                    .load(vo.getLogo())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivOrderDetailsStoreIcon);
            tvOrderDetailsStoreName.setText((vo.getName() != null) ? vo.getName() : "");
        }
    }

    /**
     * Sets the header texts and the total or logistics views from staus. It returns at once until
     * orderBean has been parsed.
     */
    private void setStatus() {
        if (orderBean == null) return;
        // The subtotal label starts as 实付款 (paid); statuses 0 and 1 switch it to 应付款 (payable) and
        // show the count and total views.
        tv_xiaoji_name.setText("实付款");
        switch (staus) {
            case 0:
            case 1:
                tv_xiaoji_name.setText("应付款");
                tvOrderStaus.setText("未支付");
                tvOrderMsg.setText("请尽快完成支付,超时自动取消");
                tv_count_total.setVisibility(View.VISIBLE);
                tv_price_total.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderStaus.setText("未发货");
                tvOrderMsg.setText("物流信息:" + "等待发货");
                break;
            case 3:
                tvOrderStaus.setText("已发货");
                tvOrderMsg.setText("物流信息:" + "商品已发货");
                break;
            case 4:
                tvOrderStaus.setText("交易完成");
                tvOrderMsg.setText("物流信息:" + "快递已被服务站代签收");
                break;
            case 5:
                tvOrderStaus.setText("已取消");
                tvOrderMsg.setText("物流信息:" + "交易取消");
                break;
            case 6:
                tvOrderStaus.setText("退款中");
                tvOrderMsg.setText("物流信息:" + "退款中");
                break;
            case 7:
                tvOrderStaus.setText("确认收货");
                tvOrderMsg.setText("物流信息:" + "确认收货");
                break;
            // Any status outside 0 to 7, including the initial -1, hides the logistics bar and
            // both status buttons.
            default:
                tvOrderStaus.setText("已关闭");
                llLogistics.setVisibility(View.GONE);
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
        }
        // The header texts shown in the end come from the order's statusName and statusTips.
        tvOrderStaus.setText(orderBean.getStatusName() + "");
        tvOrderMsg.setText(orderBean.getStatusTips() + "");
        // For statuses 0, 1, 3 and 7, the logistics bar is hidden for virtual-goods orders, type 7
        // orders and self-pickup orders.
        if (staus == 0 || staus == 1 || staus == 3 || staus == 7) {
            //虚拟交易 物流的view隐藏
            if ((orderBean.getVirtual_goods_order().equals("1")) || orderBean.getType() == 7 || orderBean.getShipping_method().equals("selffetch")) {
                llLogistics.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the label and visibility of the two header status buttons. setBtnClick later dispatches
     * on these labels, so a label changed here must also be matched there.
     */
    private void setBtn() {
        switch (staus) {
            case 0:
            case 1:
                btnOrderDetailsStatus1.setText("取消订单");
                btnOrderDetailsStatus2.setText("去支付");
                break;
            case 2:
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
            case 3:
                btnOrderDetailsStatus1.setText("确认收货");
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
            case 6:
            case 7:
                btnOrderDetailsStatus1.setVisibility(View.GONE);
                btnOrderDetailsStatus2.setVisibility(View.GONE);
                break;
            default:
                // Reached for statuses 4, 5 and any value outside 0 to 7. A type 0 order with a
                // code image gets the 自提码 button, and the image is loaded into ivQrcode ahead of
                // time.
                if (orderBean.getType() == 0) {
                    if (orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                        btnOrderDetailsStatus1.setText("自提码");
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                        Glide.with(activity)
                                .load(orderBean.getVerify_image_code())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(ivQrcode);
                    } else {
                        btnOrderDetailsStatus1.setVisibility(View.GONE);
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                    }
                } else if (orderBean.getType() == 10) {//预约
                    if (orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
                        btnOrderDetailsStatus1.setText("预约核销码");
                        //是否已预约 0否 1是
                        if (orderBean.getIs_reserved().equals("1") || (orderBean.getStatus() != 2)) {
                            //隐藏
                            btnOrderDetailsStatus1.setVisibility(View.GONE);
                        }
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                        Glide.with(activity)
                                .load(orderBean.getVerify_image_code())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(ivQrcode);
                    } else {
                        btnOrderDetailsStatus1.setVisibility(View.GONE);
                        btnOrderDetailsStatus2.setVisibility(View.GONE);
                    }
                } else {
                    btnOrderDetailsStatus1.setVisibility(View.GONE);
                    btnOrderDetailsStatus2.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every status after the switch. With show_virtual_code "1" and a code image the
        // first button reads 自提码; otherwise a type 10 order with an image takes the reservation
        // rules again, and any other order hides both buttons. Labels set here never make a hidden
        // button visible again.
        if (show_virtual_code != null && show_virtual_code.equals("1")
                && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {//附加自提码
            btnOrderDetailsStatus1.setText("自提码");
        } else if (orderBean.getType() == 10
                && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {//预约
            btnOrderDetailsStatus1.setText("预约核销码");
            //是否已预约 0否 1是
            if (orderBean.getIs_reserved().equals("1") || (orderBean.getStatus() != 2)) {
                //隐藏
                btnOrderDetailsStatus1.setVisibility(View.GONE);
            }
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        } else {
            btnOrderDetailsStatus1.setVisibility(View.GONE);
            btnOrderDetailsStatus2.setVisibility(View.GONE);
        }

        //订单未发货且配送方式是到店自提时，按钮显示核销码
        if (staus == 2 && orderBean.getShipping_method().equals("selffetch") && orderBean.getVerify_image_code() != null && !TextUtils.isEmpty(orderBean.getVerify_image_code())) {
            btnOrderDetailsStatus1.setText("核销码");
        }
    }

    @Override
    protected void initAction() {
        // Both controllers are created here; every later network call in this screen goes through
        // them or through a new OrderController.
        controller = new ProductController();
        xiaDanController = new XiaDanController();
        proList = new ArrayList<>();
        proAdapter = new OrderDetailsProductAdapter(activity, proList);
        lvOrderDetailsProduct.setLayoutManager(new LinearLayoutManager(activity));
        lvOrderDetailsProduct.setAdapter(proAdapter);
        // A product tap opens its detail page; position indexes proList, the same list the adapter
        // shows.
        proAdapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (proList != null && proList.size() > 0) {
                    display.goProDetail(proList.get(position).getProduct_id(), proList.get(position).getName(), "");
                }
            }
        });
        // The adapter reports return actions by their label text: 申请退货 applies for a return and
        // 查看退货 views it, each for the given item id.
        proAdapter.setiTuihuo(new OrderDetailsProductAdapter.ITuihuo() {
            @Override
            public void returnGoods(String type, String id) {
                switch (type) {
                    case "申请退货":
                        applyReturn(id);
                        break;
                    case "查看退货":
                        lookReturn(id);
                        break;
                }
            }
        });

        package_list = new ArrayList<>();
        // package_list is made once here and shared with the adapter; setData2 clears and refills
        // it on each response.
        orderDetailsPackageAdapter = new OrderDetailsPackageAdapter(activity, package_list);
        lvLogistics.setAdapter(orderDetailsPackageAdapter);
        // A package tap opens the logistics page with that package's express code and number.
        lvLogistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (package_list != null && package_list.size() > 0) {
                    display.goLogisticMsg(package_list.get(position).getExpress_code(), package_list.get(position).getExpress_no());
                }
            }
        });
    }


    /**
     * Fetches a code for the given id and shows it through showHx. The returned err_msg is both
     * the image address shown and the text cut up below.
     */
    private void getQrCode(final int type, String code_type, final String id_str) {
        controller.getQrCode(code_type, id_str, new IServiece.IQrCode() {
            @Override
            public void success(QrCode data) {
                String err_msg = data.getErr_msg();

                //取第三个“=”之后的内容
                String id_str_i = err_msg.substring(err_msg.indexOf("=") + 1);
                // Each step keeps the text after the first "=". For "a=b=c=d" this gives "b=c=d",
                // then "c=d", then "d"; when no "=" is left, indexOf gives -1 and the whole string
                // is kept.
                String code_type_i = id_str_i.substring(id_str_i.indexOf("=") + 1);
                String err_msg_i = code_type_i.substring(code_type_i.indexOf("=") + 1);
                showQrCodeDialog(type, data.getErr_msg(), err_msg_i);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Only qrCodeText is used; it goes to showHx as the image address.
     */
    public void showQrCodeDialog(int type, String qrCodeText, String token) {
        showHx(qrCodeText);
    }

    /**
     * Asks for the order's write-off codes; on success setData fills the code list, on failure a
     * toast shows the message.
     */
    private void getHxCode() {
        controller.getHxCode(orderNo, new IServiece.IHxCode() {
            @Override
            public void success(HxCode bean) {
                    setData(bean);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Sets address visibility from the virtual-goods flag and builds the write-off code list.
     * mlist is a new list on each call, but list keeps what earlier calls added.
     */
    private void setData(HxCode bean) {
        mlist = new ArrayList<>();
        if (bean.getErr_msg().getOrder().getVirtual_goods_order().equals("1")){
            llAddr.setVisibility(View.GONE);
        }else {
            llAddr.setVisibility(View.VISIBLE);
        }

        // No codes, or a null list, hides the whole write-off section.
        if (bean.getErr_msg().getWrite_off_code()==null||bean.getErr_msg().getWrite_off_code().size()<=0){
            linear_hx.setVisibility(View.GONE);
        }else {
            linear_hx.setVisibility(View.VISIBLE);
            //显示
            size = bean.getErr_msg().getWrite_off_code().size();
            rv_hxcode.setLayoutManager(new LinearLayoutManager(this));
            list.addAll(bean.getErr_msg().getWrite_off_code());
            // With more than five codes, all but the last are shown at first and the toggle
            // appears. For seven codes, six rows show until the toggle is tapped.
            if (bean.getErr_msg().getWrite_off_code().size()>5){
                for (int i = 0 ;i<bean.getErr_msg().getWrite_off_code().size()-1;i++){
                    mlist.add(bean.getErr_msg().getWrite_off_code().get(i));
                }
                more_hxcode.setTextColor(Constant.getMaincolor());
                more_hxcode.setVisibility(View.VISIBLE);
            }else {
                more_hxcode.setVisibility(View.GONE);
                mlist.addAll(bean.getErr_msg().getWrite_off_code());
            }

            hxCodeAdapter = new HxCodeAdapter(R.layout.item_hxcode,mlist);
            // Both the copy text and the code image inside a row report child clicks to the
            // listener below.
            hxCodeAdapter.addChildClickViewIds(R.id.tv_copy);
            hxCodeAdapter.addChildClickViewIds(R.id.hx_img);
            rv_hxcode.setAdapter(hxCodeAdapter);
            hxCodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()){
                        case R.id.hx_img:
                                // position indexes the response's full code list; this matches the
                                // row shown because mlist is always a prefix of that list.
                                getQrCode(1,"1",bean.getErr_msg().getWrite_off_code().get(position).getCard_no());
                            break;
                        case R.id.tv_copy:
                                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                // The clipboard gets the card number with "_1" added, so card
                                // number A7 is copied as "A7_1".
                                cmb.setText(bean.getErr_msg().getWrite_off_code().get(position).getCard_no()+"_1");
                                ToastTools.showShort("复制成功");
                            break;
                    }
                }
            });
        }

    }

    /**
     * Shows a progress dialog, loads the order JSON and hands it to setData2. The dialog is hidden
     * on either result.
     */
    private void getOrderMsg() {
        showProgressDialog();
        controller.getOrderMsg(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                hideProgressDialog();
                setData2(data);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /** Reloads the order through the call of the screen's mode. */
    private void reloadOrder() {
        if (isdkxd) {
            forotherDetail();
        } else {
            getOrderMsg();
        }
    }

    /**
     * Parses one order response into fields and views. Order matters: orderBean and staus are set
     * before setStatus, initPay and setBtn read them, and close_selffetch_select before setAddr.
     * Sections run only when their key is present with the expected JSON type.
     */
    private void setData2(JsonObject data) {
        JsonObject order = null;

        // Almost everything that depends on orderBean sits inside this block, so a response
        // without an order object leaves the old orderBean in place.
        if (data.has("order") && (data.get("order") instanceof JsonObject)) {
            order = data.get("order").getAsJsonObject();
            if (data.has("show_virtual_code") && !data.get("show_virtual_code").isJsonNull()) {
                show_virtual_code = data.get("show_virtual_code").getAsString();//=1附加自提码
            }
            orderBean = new Gson().fromJson(order, OrderBean.class);
            cardNo = orderBean.getOrder_no();
            staus = orderBean.getStatus();
            is_point_order = orderBean.getIs_point_order();
            // Rows are replaced only when amount_detail is a non-empty array; an empty array keeps
            // the previous rows.
            if (data.has("amount_detail") && data.get("amount_detail").isJsonArray()) {
                JsonArray detail = data.get("amount_detail").getAsJsonArray();
                List<AmountDetailBean> list = new ArrayList<>();
                if (detail.size() > 0) {
                    for (JsonElement jsonElement : detail) {
                        list.add(new Gson().fromJson(jsonElement.getAsJsonObject(), AmountDetailBean.class));
                    }
                    discountAdapter.setList(list);
                }
            }
            // setStatus runs before initPay, and initPay's isdkxd branch reads the orderBean set
            // just above.
            setStatus();
            orderNumber = orderBean.getOrder_id();
            initPay(data);
            //服务时间
            if (order.has("homeservicetime")) {
                String time = order.get("homeservicetime").getAsString();
                if (!time.isEmpty() && !isdkxd) {
                    ll_fuwu_time.setVisibility(View.VISIBLE);
                    tv_fuwu_date.setText(time);
                }
            }
        }
        if (isdkxd) {
            // In isdkxd mode the header may instead come from top-level statusName and statusTips,
            // and only when both keys are present.
            if (data.has("statusName") && data.has("statusTips")) {
                String name = data.get("statusName").getAsString();
                String tip = data.get("statusTips").getAsString();
                tvOrderStaus.setText(name + "");
                tvOrderMsg.setText(tip + "");
            }
        }
        // Read before setAddr, which decides from it whether to list the self-pickup rows.
        if (data.has("close_selffetch_select")) {
            //为0时显示自提人信息
            isShowZtInfo = data.get("close_selffetch_select").getAsString().equals("0") ?
                    true : false;
        }
        // No address object hides the address card entirely.
        if (data.has("user_address") && (data.get("user_address") instanceof JsonObject)) {
            JsonObject address = data.get("user_address").getAsJsonObject();
            setAddr(new Gson().fromJson(address, UserAddressVo.class));
        } else {
            llAddr.setVisibility(View.GONE);
        }
        if (data.has("store") && (data.get("store") instanceof JsonObject)) {
            JsonObject store = data.get("store").getAsJsonObject();
            setStore(new Gson().fromJson(store, StoreVo.class));
        } else {
            rl_store.setVisibility(View.GONE);
        }
        // The product list is cleared and refilled only for a non-empty array; the first product's
        // special type and comment rows drive the checks below.
        if (data.has("product_list") && (data.get("product_list") instanceof JsonArray)) {
            JsonArray productList = data.get("product_list").getAsJsonArray();
            if (productList != null && productList.size() > 0) {
                proList.clear();
                for (int i = 0; i < productList.size(); i++) {
                    JsonObject product = productList.get(i).getAsJsonObject();
                    ProductListBean vo = new Gson().fromJson(product, ProductListBean.class);
                    proList.add(vo);
                }
                // Special product type "90" hides the address card, shows the tv_isVirtual marker
                // and, further down, the logistics bar.
                special_product_type = proList.get(0).getSpecial_product_type();
                if (special_product_type.equals("90")) {
                    llAddr.setVisibility(View.GONE);
                    tv_isVirtual.setVisibility(View.VISIBLE);
                }
            }
            // The adapter gets whether the order is type 10, the points-order flag and the
            // community flag along with the products.
            proAdapter.setProduct_list(proList, orderBean.getType() == 10, is_point_order, orderBean.getIs_community());
            //预约
            List<PropertyListBean> comment_arr = proList.get(0).getComment_arr();
            if (comment_arr != null && comment_arr.size() > 0 && orderBean.getType() == 10) {
                recyclerview_yuyue.setVisibility(View.VISIBLE);
                recyclerview_yuyue.setLayoutManager(new LinearLayoutManager(this));
                recyclerview_yuyue.setAdapter(new YuyueAdapter(R.layout.item_yuyue, comment_arr));
            }
            // Type 10 orders, self-pickup orders and special type "90" orders hide the logistics
            // bar.
            if (orderBean.getType() == 10 || orderBean.getShipping_method().equals("selffetch")) {
                llLogistics.setVisibility(View.GONE);
            } else if (special_product_type != null && special_product_type.equals("90"))
                llLogistics.setVisibility(View.GONE);
        }

        // package_list (created once in initAction) is refilled from each response.
        if (data.has("package_list") && (data.get("package_list") instanceof JsonArray)) {
            JsonArray package_lists = data.get("package_list").getAsJsonArray();
            package_list.clear();
            for (int i = 0; i < package_lists.size(); i++) {
                JsonObject product = package_lists.get(i).getAsJsonObject();
                OrderDetailsPackageListVo vo = new Gson().fromJson(product, OrderDetailsPackageListVo.class);
                package_list.add(vo);
            }
            orderDetailsPackageAdapter.setPackage_list(package_list);
        }

        // setBtn runs here because it needs both orderBean and show_virtual_code from this
        // response.
        setBtn();
        // Each order_detail entry becomes a row below the order. Tapping a row copies its content,
        // except rows whose name contains 时间 (time) or 支付方式 (payment method).
        if (data.has("order_detail") && data.get("order_detail").isJsonArray()) {
            JsonArray product_list = data.get("order_detail").getAsJsonArray();
            if (product_list.size() > 0) {
                List<ODetailsBean> oDetailsBeans = new ArrayList<>();
                for (JsonElement jsonElement : product_list) {
                    ODetailsBean bean = new Gson().fromJson(jsonElement.getAsJsonObject(), ODetailsBean.class);
                    oDetailsBeans.add(bean);
                }
                rcv_bottom_info.setLayoutManager(new LinearLayoutManager(this));
                ODetailsAdapter oDetailsAdapter = new ODetailsAdapter(R.layout.item_orderdet, oDetailsBeans);
                oDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        ODetailsBean bean = oDetailsBeans.get(position);
                        if(!bean.getName().contains("时间")&&!bean.getName().contains("支付方式")){
                            UtilsMethod.CopyToClipboard(OrderDetailsActivity.this,""+bean.getContent());
                        }
                    }
                });
                rcv_bottom_info.setAdapter(oDetailsAdapter);
                ll_ddinfo.setVisibility(View.VISIBLE);
            }
        }
        // true_total is written to the header total, the subtotal and tv_prise; the count line
        // appears only when all_product_count is not JSON null.
        if (data.has("true_total")) {
            String true_total = data.get("true_total").getAsString();//总共多少钱
            if (data.has("all_product_count") && !data.get("all_product_count").isJsonNull()) {
                String count = data.get("all_product_count").getAsString();//共多少件
                tv_count_total.setText("共" + count + "件 合计:");
            }
            // In isdkxd mode the header total shows only for unpaid statuses 0 and 1 and is hidden
            // otherwise.
            if (isdkxd) {
                if (orderBean.getStatus() == 0 || orderBean.getStatus() == 1) {
                    tv_price_total.setText(isdkxd ? "¥" + true_total : "应付: ¥" + true_total);
                } else {
                    tv_price_total.setVisibility(View.GONE);
                }
            } else {
                tv_price_total.setText("¥" + true_total);
            }
            tv_price_total.setTextColor(Constant.getMaincolor());
            tv_xiaoji_value.setTextColor(Constant.getMaincolor());
            tv_xiaoji_jifen_value.setTextColor(Constant.getMaincolor());
            tv_xiaoji_value.setText("¥" + true_total);
            tv_prise.setText("¥" + true_total);//小计
            // Adds each product's point_exchange_num as an integer. Products worth "10" and "0"
            // give 10, shown as "10+" with the points icon; a total of 0 leaves those views as
            // they were.
            int jf = 0;
            for (ProductListBean productListBean : proList) {
                jf += Integer.parseInt(productListBean.getPoint_exchange_num());
            }
            if (jf != 0) {
                tv_xiaoji_jifen_value.setText(jf + "+");
                iv_xiaoji_jifen.setVisibility(View.VISIBLE);
            }

        }
        // The store block appears when now_physical is an object. The dial number is phone1, or
        // phone2 when phone1 is empty.
        if (data.has("now_physical") && data.get("now_physical").isJsonObject()) {
            JsonObject now_physical = data.get("now_physical").getAsJsonObject();
            findViewById(R.id.ll_physical).setVisibility(View.VISIBLE);
            String img = now_physical.get("images").getAsString();
            Glide.with(this).load(img).into(shop_img);

            String storename = now_physical.get("name").getAsString();
            shop_name.setText(storename);

            String store_add = now_physical.get("address").getAsString();
            shop_address.setText(store_add);

            String store_tel2 = now_physical.get("phone2").getAsString();
            String store_tel = now_physical.get("phone1").getAsString();

            phone = (!store_tel.isEmpty()) ? store_tel : store_tel2;

            String shoptime = now_physical.get("business_time").getAsString();
            shop_time.setText("营业时间: " + shoptime);
        }
        // Coupons are kept only for a non-empty array; otherwise o_user_coupon_list keeps its
        // earlier value, and getOrderPaySave sends whatever it holds.
        if (data.has("order_coupon_list") && (data.get("order_coupon_list") instanceof JsonArray)) {
            JsonArray order_coupon_list = data.get("order_coupon_list").getAsJsonArray();
            if (order_coupon_list != null && order_coupon_list.size() > 0) {
                o_user_coupon_list = new ArrayList<>();
                List<CouponBean> coupon_list = new ArrayList<>();
                StringBuilder names = new StringBuilder();
                for (JsonElement jsonElement : order_coupon_list) {
                    CouponBean vo = new Gson().fromJson(jsonElement, CouponBean.class);
                    coupon_list.add(vo);
                }
                o_user_coupon_list.addAll(coupon_list);
            }
        }
        if (data.has("order_point") && (data.get("order_point") instanceof JsonObject)) {
            JsonObject order_point = data.get("order_point").getAsJsonObject();
            o_points_data = new Gson().fromJson(order_point, OrderPointsBean.class);
        }

        // Builds the payment methods for the chooser. When several entries carry ispwd, mIspwd
        // ends up with the last one's value.
        if (data.has("pay_list") && (data.get("pay_list") instanceof JsonArray)) {
            JsonArray pay_list = data.get("pay_list").getAsJsonArray();
            if (pay_list != null && pay_list.size() > 0) {
                o_pay_list = new ArrayList<>();
                for (JsonElement datum : pay_list) {
                    if (datum instanceof JsonObject) {
                        JsonObject item = (JsonObject) datum;

                        if (item.has("ispwd")) {
                            mIspwd = item.get("ispwd").getAsString();
                        }
                        OrderPayPayListVo vo = new Gson().fromJson(datum, OrderPayPayListVo.class);
                        o_pay_list.add(vo);
                    }
                }
            }
        }
        // Runs on every response: it refreshes the balance line and sets the password panel's
        // listeners again.
        initPwdDialog(data);
        // Form answers are shown only when product_form has at least one object entry; the row
        // then opens the form view.
        if (data.has("product_form") && (data.get("product_form") instanceof JsonArray)) {
            pfbList = new ArrayList<>();
            JsonArray product_form = data.get("product_form").getAsJsonArray();
            if (product_form != null && product_form.size() > 0) {
                for (JsonElement datum : product_form) {
                    if (datum instanceof JsonObject) {
                        InputModuleBean.ContentBean vo = new Gson().fromJson(datum, InputModuleBean.ContentBean.class);
                        pfbList.add(vo);
                    }
                }
                if (pfbList != null && pfbList.size() > 0) {
                    ll_from.setVisibility(View.VISIBLE);
                    // product_form_content is read from this response when the row is tapped, and
                    // the form view opens only when that key is an array.
                    ll_from.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<PFCBean> feList = new ArrayList<>();
                            if (data.has("product_form_content") && (data.get("product_form_content") instanceof JsonArray)) {
                                JsonArray product_form_content = data.get("product_form_content").getAsJsonArray();
                                if (product_form_content != null && product_form_content.size() > 0) {
                                    for (JsonElement datum : product_form_content) {
                                        if (datum instanceof JsonObject) {
                                            PFCBean vo = new Gson().fromJson(datum, PFCBean.class);
                                            feList.add(vo);
                                        }
                                    }
                                }
                                showFromDialog(pfbList, feList);
                            }
                        }
                    });

                }
            }
        }
        // In isdkxd mode each response resets to page 1, reloads the sub-order list and rebuilds
        // its views and tab labels.
        if (isdkxd) {
            page = 1;
            forotherMain();
            ll_dkxd_info.setVisibility(View.VISIBLE);
            initDkxdData();
            tv_tab1.setText("全部");
            tv_tab1_top.setText("全部");
            // This local staus holds the same status. Unpaid (0, 1) and cancelled (5) orders show
            // only the 全部 (all) tab; any other status shows all six tabs in both tab rows.
            int staus = orderBean.getStatus();
            if (staus == 0 || staus == 1 || staus == 5) {
                ll_tab1.setVisibility(View.VISIBLE);
                ll_tab1_top.setVisibility(View.VISIBLE);
            } else {
                ll_tab1.setVisibility(View.VISIBLE);
                ll_tab2.setVisibility(View.VISIBLE);
                ll_tab3.setVisibility(View.VISIBLE);
                ll_tab4.setVisibility(View.VISIBLE);
                ll_tab5.setVisibility(View.VISIBLE);
                ll_tab6.setVisibility(View.VISIBLE);
                tv_tab2.setText("待发货");
                tv_tab3.setText("部分发货");
                tv_tab4.setText("待收货");
                tv_tab5.setText("确认收货");
                tv_tab6.setText("已退款");

                ll_tab1_top.setVisibility(View.VISIBLE);
                ll_tab2_top.setVisibility(View.VISIBLE);
                ll_tab3_top.setVisibility(View.VISIBLE);
                ll_tab4_top.setVisibility(View.VISIBLE);
                ll_tab5_top.setVisibility(View.VISIBLE);
                ll_tab6_top.setVisibility(View.VISIBLE);

                tv_tab2_top.setText("待发货");
                tv_tab3_top.setText("部分发货");
                tv_tab4_top.setText("待收货");
                tv_tab5_top.setText("确认收货");
                tv_tab6_top.setText("已退款");
            }

            // Shows the pinned copy of the tabs and search bar once the sub-order section has
            // scrolled up to it, and hides it again below that point.
            nestedscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int
                        oldScrollY) {
                    int[] location = new int[2];
                    //获取在整个屏幕内的绝对坐标
                    ll_dkxd_info.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    int[] location1 = new int[2];
                    //获取在整个屏幕内的绝对坐标
                    ll_searchtop.getLocationOnScreen(location1);
                    int y1 = location1[1];
                    // Screen y of the section is compared with that of the pinned bar: y 300
                    // against y1 320 shows the bar, and y 400 hides it.
                    if (y <= y1) {
                        ll_searchtop.setVisibility(View.VISIBLE);
                    } else {
                        ll_searchtop.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Converts dp to pixels with the system display density, cutting off any fraction. At density
     * 2.0, 10 dp gives 20 px; at 1.5, 7 dp gives 10 px.
     */
    protected int dp2px(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
        return px;
    }

    /**
     * Rebuilds the bottom action bar. Every button is hidden first and then shown only when
     * button_arr names its type, so buttons from a previous response do not linger. Any exception
     * stops the rest of the setup quietly.
     */
    private void initPay(JsonObject data) {
        try {
            tv_see_wuliu.setVisibility(View.GONE);
            tv_qr.setVisibility(View.GONE);
            tv_cancel_pay.setVisibility(View.GONE);
            tv_commit_pay.setVisibility(View.GONE);
            user_all.setVisibility(View.GONE);
            pj_order.setVisibility(View.GONE);
            tv_ptdetail.setVisibility(View.GONE);
            tv_compelete.setVisibility(View.GONE);
            tv_delete_pay.setVisibility(View.GONE);
            tv_seehexiao.setVisibility(View.GONE);
            // Each action button gets the rounded background tinted with the main color.
            tv_commit_pay.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            pj_order.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_ptdetail.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            user_all.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_qr.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_see_wuliu.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_compelete.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            tv_seehexiao.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            // Each entry's type picks a button and its name becomes the label: "1" logistics, "2"
            // confirm receipt, "3" cancel, "4" and "11" pay, "5" order code, "6" review, "7"
            // complete, "8" delete, "10" write-off code, "12" group details. Unknown types are
            // skipped.
            if (data.has("button_arr") && data.get("button_arr").isJsonArray()) {
                JsonArray button_arr = data.get("button_arr").getAsJsonArray();
                for (JsonElement jsonElement : button_arr) {
                    String text = jsonElement.getAsJsonObject().get("name").getAsString();
                    String type = jsonElement.getAsJsonObject().get("type").getAsString();
                    switch (type) {
                        case "1":
                            tv_see_wuliu.setVisibility(View.VISIBLE);
                            tv_see_wuliu.setText(text);
                            break;
                        case "2":
                            tv_qr.setVisibility(View.VISIBLE);
                            tv_qr.setText(text);
                            break;
                        case "3":
                            tv_cancel_pay.setVisibility(View.VISIBLE);
                            tv_cancel_pay.setText(text);
                            break;
                        case "4":
                        case "11":
                            tv_commit_pay.setVisibility(View.VISIBLE);
                            tv_commit_pay.setText(text);
                            break;
                        case "5":
                            user_all.setVisibility(View.VISIBLE);
                            user_all.setText(text);
                            break;
                        case "6":
                            pj_order.setVisibility(View.VISIBLE);
                            pj_order.setText(text);
                            break;
                        case "7":
                            tv_compelete.setVisibility(View.VISIBLE);
                            tv_compelete.setText(text);
                            break;
                        case "8":
                            tv_delete_pay.setVisibility(View.VISIBLE);
                            tv_delete_pay.setText(text);
                            break;
                        case "10":
                            tv_seehexiao.setVisibility(View.VISIBLE);
                            tv_seehexiao.setText(text);
                            break;
                        case "12":
                            tv_ptdetail.setVisibility(View.VISIBLE);
                            tv_ptdetail.setText(text);
                            break;
                    }
                }
            }
            // In isdkxd mode the order status overrides the server buttons: unpaid shows cancel
            // and pay, 5 shows delete, 7 shows complete, and any other status hides the whole bar.
            if (isdkxd) {
                if (orderBean.getStatus() == 0 || orderBean.getStatus() == 1) {
                    tv_cancel_pay.setVisibility(View.VISIBLE);
                    tv_cancel_pay.setText("取消订单");
                    tv_commit_pay.setVisibility(View.VISIBLE);
                    tv_commit_pay.setText("立即支付");
                } else if (orderBean.getStatus() == 5) {
                    tv_delete_pay.setVisibility(View.VISIBLE);
                    tv_delete_pay.setText("删除订单");
                } else if (orderBean.getStatus() == 7) {
                    tv_compelete.setVisibility(View.VISIBLE);
                    tv_compelete.setText("交易完成");
                } else {
                    rl_bottomview.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
        }
    }

    //按钮的点击事件
    private void setBtnClick(String btn) {
        // Picks the action from the label text set by setBtn. 核销码, 预约核销码 and 自提码 all open the
        // order's code image through showHx.
        switch (btn) {
            case "取消订单":
                cacelOrder();
                break;
            case "去支付":

                break;
            case "确认收货":
                confirmReceive();
                break;
            case "申请退货":
                applyReturn("");
                break;
            case "查看退货":
                lookReturn("");
                break;
            case "核销码":
            case "预约核销码":
            case "自提码":
                showHx(orderBean.getVerify_image_code());
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cacelOrder() {
        // Cancels by order number and reloads only when the response object is not null; a failure
        // just shows the message.
        controller.cancelOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null) {
                    reloadOrder();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * 完成订单
     */
    private void completeOrder() {
        // Completes the order by number; a non-null response reloads the order, a failure shows a
        // toast.
        controller.completeOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null) {
                    reloadOrder();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceive() {
        // Confirms receipt of the whole order; a non-null response reloads it so status and
        // buttons change.
        controller.confirmReceive(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null) {
                    reloadOrder();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Confirms receipt of one sub-order group, given by id_str, within this order, then reloads
     * the order.
     */
    private void forotherReceive(String id_str) {
        xiaDanController.forotherReceive(orderNo, id_str, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                if (data != null) {
                    reloadOrder();
                }
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }

        });
    }

    /**
     * 申请退货
     */
    private void applyReturn(String id) {
        // An empty id falls back to the first product's pigcms_id. It reads proList.get(0), so the
        // product list must not be empty, and nothing happens when that id is null.
        if (proList.get(0).getPigcms_id() != null) {
            display.goApplyReturn(orderBean.getOrder_no_txt(), id.equals("") ? proList.get(0).getPigcms_id() : id);
        }
    }

    /**
     * 查看退货
     */
    private void lookReturn(String id) {
        // Works like applyReturn for the product id, and logs instead of navigating when the first
        // product's pigcms_id is null.
        if (proList.get(0).getPigcms_id() != null) {
            display.lookReturn("", orderBean.getOrder_no_txt(), id.equals("") ? proList.get(0).getPigcms_id() : id);
        } else {
            Log.e(TAG, "getReturn_id: 空");
        }
    }

    /**
     * One handler for the header buttons, dialogs and bottom bar; each case is chosen by the view
     * id.
     */
    @OnClick({R.id.btn_order_details_status1, R.id.btn_order_details_status2, R.id.img_call, R.id.more_hxcode, R.id.rl_logistics, R.id.tv_qr, R.id.rl_qr, R.id.tv_seehexiao, R.id.user_all, R.id.pj_order, R.id.tv_ptdetail, R.id.tv_compelete, R.id.tv_delete_pay, R.id.tv_see_wuliu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both status buttons act by their current label, so the same button can cancel,
            // confirm or show a code depending on what setBtn wrote.
            case R.id.btn_order_details_status1:
                setBtnClick(btnOrderDetailsStatus1.getText().toString());
                break;
            case R.id.btn_order_details_status2:
                setBtnClick(btnOrderDetailsStatus2.getText().toString());
                break;
            case R.id.img_call:
                callStore();
                break;
            case R.id.rl_logistics:
                rlLogistics.setVisibility(View.GONE);
                break;

            // Expanding copies every code into mlist. Collapsing keeps all but the last, so with
            // seven codes it goes from seven rows back to six.
            case R.id.more_hxcode:
                if (type == 0) {
                    mlist.clear();
                    mlist.addAll(list);
                    more_hxcode.setText("收起");
                    type = 1;
                } else {
                    mlist.clear();
                    for (int i = 0; i < list.size() - 1; i++) {
                        mlist.add(list.get(i));
                    }
                    more_hxcode.setText("展开");
                    type = 0;
                }
                hxCodeAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_qr:
                // After a successful confirm_sh, the header and buttons are updated here without
                // reloading the order: confirm is hidden and review is shown.
                controller.confirm_sh(orderNo, new IServiece.IString() {
                    @Override
                    public void success(String data) {
                        ToastTools.showShort(data);
                        tvOrderStaus.setText("交易完成");
                        tvOrderMsg.setText("物流信息:" + "快递已被服务站代签收");
                        tv_qr.setVisibility(View.GONE);
                        pj_order.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
                break;
            case R.id.rl_qr:
                rlQr.setVisibility(View.GONE);
                break;

            case R.id.tv_delete_pay:
                orderDelete(orderNo);
                break;
            case R.id.tv_compelete:
                completeOrder();
                break;
            case R.id.user_all:
                // Requests the order's own code, with the write-off count as type and the order
                // number as id.
                getQrCode(size, "0", cardNo);
                break;
            case R.id.pj_order:
                if (orderNumber != null) {
                    Intent intent = new Intent(this, AllOrderPlActivity.class);
                    intent.putExtra("ORDER_ID", orderNumber);
                    startActivity(intent);
                }
                break;
            case R.id.tv_ptdetail:
                // Opens the group-buy page with the order's data, item, group item and product
                // ids.
                display.goNewTuanJoin(orderBean.getData_id(), orderBean.getData_item_id(), orderBean.getData_tuan_item_id(), orderBean.getProduct_id());
                break;
            case R.id.tv_seehexiao:
                showHx(orderBean.getVerify_image_code());
                break;
            case R.id.tv_see_wuliu:
                // Opens the logistics route screen for the whole order; the sub-order list adds
                // id_str for a single group.
                ARouter.getInstance().build("/app/WuliuInfoActivity").withString("order_no", orderBean.getOrder_no()).navigation();
                break;
        }
    }

    /**
     * Shows the code overlay for an image URL. A null URL returns at once and shows nothing. The
     * progress dialog opened here is hidden once the image has loaded or has failed to load.
     */
    private void showHx(String text) {
        if (text == null) return;
        showProgressDialog();
        // The close and copy listeners are set again on each call; copy takes whatever tv_code
        // shows at that moment.
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsMethod.CopyToClipboard(OrderDetailsActivity.this,""+tv_code.getText().toString());
            }
        });
        Glide.with(this)
                .asBitmap()
                .load(text)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The fallback token is the text after "&id=". For "...?k=v&id=77" it is
                        // "77"; with no "&id=", indexOf gives -1 and the cut starts at index 3.
                        String tk = text.substring(text.indexOf("&id=") + "&id=".length());
                        // Text decoded from the QR image wins; only when decoding yields "" is the
                        // token from the address shown.
                        tv_code.setText(getText(resource).isEmpty() ? tk == null ? "" : tk : getText(resource));
                        iv_hxcode.setImageBitmap(resource);
                        cl_hxcode.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        hideProgressDialog();
                        ToastTools.showShort("加载失败");
                    }
                });
    }

    /**
     * Reads a QR code from a bitmap with ZXing, using UTF-8 as the character set hint. Returns the
     * decoded text, or "" when no code is found or the checksum or format fails.
     */
    public String getText(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> hashtable = new Hashtable<DecodeHintType, String>();
        hashtable.put(DecodeHintType.CHARACTER_SET, "utf-8");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 300 by 300 bitmap needs 90,000 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader qrCodeReader = new QRCodeReader();
        try {
            Result result = qrCodeReader.decode(binaryBitmap, hashtable);
            return result.getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Asks for confirmation in a dialog that ignores taps outside it. On confirm it deletes the
     * order and closes this screen on success; on failure it shows a toast and stays.
     */
    private void orderDelete(String order_id) {
        IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_delete_order);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_yes = dialog.findViewById(R.id.tv_yes);
        TextViewBorder tv_no = dialog.findViewById(R.id.tv_no);
        tv_no.setBorderColor(Constant.getMaincolor());
        tv_yes.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_bg_delete), Constant.getMaincolor()));
        tv_no.setTextColor(Constant.getMaincolor());
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                new OrderController().delOrder(order_id, new IServiece.IString() {
                    @Override
                    public void success(String json) {
                        ToastTools.showShort(json);
                        finish();
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
            }
        });
    }


    /**
     * Does nothing without a store phone. Otherwise it asks first and then opens the dialer with
     * the number filled in, with no call placed.
     */
    private void callStore() {
        if (phone != null && !phone.equals("")) {
            final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_shifoubodahaoma) + phone + " ？");
            mDialog.setButtonContent(getResString(R.string.dialog_quxiao));
            mDialog.setButtonOk(getResString(R.string.dialog_boda));
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    mDialog.cancel();
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    /**
     * Prepares the balance password panel: shows the current balance and wires the close button
     * and the password field.
     */
    private void initPwdDialog(JsonObject data) {
        if (data.has("balance_cash")) {
            String balance_cash = data.get("balance_cash").getAsString();
            tv_yu_e.setText("当前余额: " + "¥" + balance_cash);
        }
        // Closing the panel still submits a balance payment, with pwd set to null.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_input_pwd.setVisibility(View.GONE);
                pwd = null;
                getOrderPaySave("balance");
            }
        });
        pwd_edittext.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                int length = text.length();
                // The payment goes out only once the entered text reaches the field's full length;
                // the field is cleared and the keyboard hidden before the request.
                if (length == pwd_edittext.getTextLength()) {
                    pwd = text;
                    pwd_edittext.clearText();
                    hideKeyboard();
                    getOrderPaySave("balance");
                }
            }
        });
    }

    //点击去支付
    private void initPayBtn() {
        // A null or empty method list shows a toast instead of the chooser.
        if ((o_pay_list == null) || (o_pay_list.size() == 0)) {
            ToastTools.showShort("当前未配置支付方式");
        } else {
            showConfirmDialog(o_pay_list);
        }
    }

    /**
     * Opens the payment method chooser. communityPay is 0 for live product types "1" and "2" and 1
     * otherwise.
     */
    public void showConfirmDialog(final List<OrderPayPayListVo> payList) {
        int communityPay = 1;
        if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
            communityPay = 0;
        }
        ConfirmDialog confirmDialog = ConfirmDialog.getInstance(this, payList, type, detail, communityPay);
        confirmDialog.setSettingDialogCallBack(new ConfirmDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int position) {
                // position indexes o_pay_list, the same list initPayBtn passes in as payList.
                if (position != -1) {// 点击关闭时候的position是 -1
                    confirmDialog.dismiss();
                    String pay_type = o_pay_list.get(position).getType();
                    // Balance payment needs a password: ispwd "1" opens the password panel, any
                    // other non-null value opens the set-password screen, and null does nothing.
                    // Other methods are submitted at once.
                    if (pay_type.equals("balance")) {
                        //选中的余额的支付方式，是否设置过支付密码
                        if ((mIspwd != null) && (!mIspwd.equals("1"))) {
                            //未设置过
                            ARouter.getInstance().build("/app/SettingPayPwdActivity").navigation();
                        } else if ((mIspwd != null) && (mIspwd.equals("1"))) {
                            //设置过支付密码,pwd_edittext
                            //显示输入支付密码的弹框
                            cl_input_pwd.setVisibility(View.VISIBLE);
                            pwd_edittext.requestFocus();
                            InputMethodManager input = (InputMethodManager)
                                    getSystemService(INPUT_METHOD_SERVICE);
                            input.showSoftInput(pwd_edittext, InputMethodManager.SHOW_FORCED);
                            input.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        }
                    } else {
                        confirmDialog.dismiss();
                        getOrderPaySave(pay_type);
                    }
                } else {
                    confirmDialog.dismiss();
                }

            }
        });
        confirmDialog.show();
    }

    /**
     * Posts the order's shipping, coupon, points and payment choice to ORDER_PAY_SAVE and handles
     * the reply by pay type. Any exception while building the request hides the progress dialog
     * and sends nothing.
     */
    private void getOrderPaySave(String payType) {
        //设置支付方式，点击了支付
        try {
            // The mode flag is also copied to MyApplication, where other screens can read it.
            MyApplication.isdkxd = isdkxd;
            RequestParams params = APPRestClient.getRequestParams();
            // Shipping fields follow the order's shipping method: express sends the address,
            // selffetch sends the pickup point and person, and any other method is sent as local.
            if (orderBean.getShipping_method().equals("express")) {
                //配送方式.快递
                params.addBodyParameter("shipping_method", "express");//快递
                params.addBodyParameter("address_id", address_id);//快递地址
                //postage_list 快递方式
                params.addBodyParameter("postage_list", "");
            } else if (orderBean.getShipping_method().equals("selffetch")) {
                // An exception while reading userAddress is caught here, so the request still goes
                // out with the selffetch fields added before it.
                try {
                    //配送方式.自提
                    params.addBodyParameter("shipping_method", "selffetch");//自提
                    params.addBodyParameter("selffetch_id", userAddress.getPhysical_id());//自提
                    //自提人姓名
                    params.addBodyParameter("selffetch_name", userAddress.getName());
                    //自提人联系方式
                    params.addBodyParameter("selffetch_phone", userAddress.getTel());
                    //自提人预约日期
                    params.addBodyParameter("selffetch_date", (userAddress.getDate() == null) ? "" : userAddress.getDate());
                    //自提人预约时间
                    params.addBodyParameter("selffetch_time", (userAddress.getTime() == null) ? "" : userAddress.getTime());
                } catch (Exception e) {
                }
            } else {
                params.addBodyParameter("shipping_method", "local");
                if (orderBean != null && orderBean.getPhysical_id() != null) {
                    params.addBodyParameter("selffetch_id", orderBean.getPhysical_id());//自提
                }
                params.addBodyParameter("address_id", address_id);
                params.addBodyParameter("postage_list", "");
            }
            params.addBodyParameter("orderNo", orderNo);//订单号
            params.addBodyParameter("msg", "" + orderBean.getBak());//备注
            List<String> ids = new ArrayList<>();
            //user_coupon_id[0]
            //user_coupon_id[1]
            if (o_user_coupon_list != null && o_user_coupon_list.size() > 0) { //优惠券
                for (CouponBean couponBean : o_user_coupon_list) {
                    ids.add(couponBean.getCoupon_id());
                }
                for (int c = 0; c < ids.size(); c++) {
                    params.addBodyParameter("user_coupon_id" + "[" + c + "]", ids.get(c));
                }
            }
            // Points and their money value are sent only when the response had an order_point
            // object.
            if (o_points_data != null) {//积分有关系
                params.addBodyParameter("point", o_points_data.getPoint());//积分
                //积分可以抵扣多少钱
                params.addBodyParameter("point_money", o_points_data.getPoints_money());//积分金额
            }
            params.addBodyParameter("payType", payType);
            if (payType.equals("balance") && (pwd != null)) {
                //余额支付的密码
                params.addBodyParameter("password", pwd);
            }
            if (payType.equals("balance") && (pwd == null)) {
                //余额支付的密码
                params.addBodyParameter("password", pwd);
            }
            //设置支付方式
            APPRestClient client = new APPRestClient();
            // Sends the POST. onStart shows the progress dialog, and both onSuccess and onFailure
            // hide it.
            client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, params, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    showProgressDialog();
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.e("点击支付", responseInfo.result);
                    // weixin: err_code "0" with err_dom "not_pay" opens the order list and closes
                    // this screen; otherwise the reply is parsed into payment parameters.
                    if (payType.equals("weixin")) {//微信支付
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            case "0":
                                if (jsonObject.has("err_dom") && jsonObject.get("err_dom").getAsString().equals("not_pay")) {
                                    display.goOrder(0);
                                    finish();
                                } else {

                                    List<PayForWeixinVo> weixinPayVos = new ResultManager<PayForWeixinVo>().resolveEntity(
                                            PayForWeixinVo.class, responseInfo.result, "订单支付_微信支付");
                                    // Payment details go to static fields of Constant before the
                                    // payment starts, where code that runs after the payment can
                                    // find them.
                                    if ((weixinPayVos != null) && (weixinPayVos.get(0) != null)) {
                                        Constant.payReturnUrl = weixinPayVos.get(0).getReturn_url();
                                        Constant.pay_cancel_order_no = orderNo;
                                        Constant.WxMchID = weixinPayVos.get(0).getMch_id();
                                        Constant.WxAppPrivate = weixinPayVos.get(0).getPartner_id();
                                        WXPay wxPay = new WXPay(activity);
                                        Constant.payFromType = 0;
                                        // The appPayconfig values start the payment; any exception
                                        // there falls back to the older call built from total fee,
                                        // trade number, body and notify URL.
                                        try {
                                            Pay.ErrMsgBean.AppPayconfigBean appPayconfig = weixinPayVos.get(0).getAppPayconfig();
                                            wxPay.weiXinPayNew(appPayconfig.getAppid(), appPayconfig.getPartnerid(), appPayconfig.getPrepayid(), appPayconfig.getPackageval(), appPayconfig.getNoncestr(), appPayconfig.getTimestamp(), appPayconfig.getSign());
                                        } catch (Exception e) {
                                            wxPay.weiXinPay(weixinPayVos.get(0).getTotal_fee(), weixinPayVos.get(0).getOut_trade_no(), weixinPayVos.get(0).getBody(), weixinPayVos.get(0).getNotify_url(), "single_weixin_android");
                                        }
                                    }
                                    BRDConstant.allOrderActivityBRD(activity);
                                }
                                break;
                            // Code "30001" stores err_msg as Constant.StoreId and shows nothing.
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                break;
                            default:
                                ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                break;
                        }
                    } else if (payType.equals("alipay")) {//支付宝支付
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        String err_code = jsonObject.get("err_code").getAsString();
                        switch (err_code) {
                            case "0":
                                if (jsonObject.has("err_dom") && jsonObject.get("err_dom").getAsString().equals("not_pay")) {
                                    display.goOrder(0);
                                    finish();
                                } else {
                                    List<PayForWeixinVo> aliPayVos = new ResultManager<PayForWeixinVo>().resolveEntity(
                                            PayForWeixinVo.class, responseInfo.result, "订单支付_支付宝支付");
                                    if ((aliPayVos != null) && (aliPayVos.get(0) != null)) {
                                        Constant.payReturnUrl = aliPayVos.get(0).getReturn_url();
                                        Constant.pay_cancel_order_no = orderNo;
                                        AliPay aliPay = new AliPay(activity);
                                        aliPay.aliPay(aliPayVos.get(0).getResult());
                                        // After payment, live product types "1" and "2" get the
                                        // group or bargain dialog; others open this order's
                                        // details and close the screen. A "refresh" event is sent
                                        // either way.
                                        aliPay.setOnPaySuccessListener(new AliPay.OnPaySuccessListener() {
                                            @Override
                                            public void onPaySuccess() {
                                                if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                                    showPTKJDialog();
                                                } else {
                                                    display.goOrderDetail(orderNo);
                                                    finish();
                                                }
                                                EventBusUtil.sendEvent("refresh");
                                            }
                                        });
                                    }
                                    BRDConstant.allOrderActivityBRD(activity);
                                }
                                break;
                            case "30001":
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                break;
                            default:
                                ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                break;
                        }
                    } else if (payType.equals("test")) {
                        //测试支付
                        if (responseInfo.result.contains("err_code")) {

                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement err_code = jsonObject.get("err_code");
                                if (err_code.getAsString().equals("0")) {
                                    String error = jsonObject.get("err_msg").toString().replace("\"", "");
                                    if (error.contains("http://") || error.contains("https://")) {
                                        if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                            showPTKJDialog();
                                        } else {
                                            display.goOrderDetail(orderNo);
                                            finish();
                                        }
                                        EventBusUtil.sendEvent("refresh");
                                    } else {
                                        if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                            showPTKJDialog();
                                        } else {
                                            display.goOrderDetail(orderNo);
                                            finish();
                                        }
                                        EventBusUtil.sendEvent("refresh");
                                    }
                                } else if (err_code.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        //跳转到首页
                                        Intent i_userCenter = new Intent(activity, MainActivity.class);
                                        i_userCenter.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(i_userCenter);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                    }
                                } else {
                                    if (jsonObject.has("err_msg")) {
                                        ToastTools.showShort(jsonObject.get("err_msg").toString());
                                    }
                                }
                            }
                        }
                    } else if (payType.equals("offline")) {
                        //货到付款
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement err_code = jsonObject.get("err_code");
                                if (err_code.getAsString().equals("0")) {
                                    if (jsonObject.has("err_msg")) {
                                        JsonObject msg = jsonObject.get("err_msg").getAsJsonObject();
                                        if (msg.has("order_no")) {
                                            String orderno = msg.get("order_no").getAsString();
                                            display.goOrderDetail(orderno);
                                            finish();
                                        }
                                    }
                                } else if (err_code.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        //跳转到首页
                                        Intent i_userCenter = new Intent(activity, MainActivity.class);
                                        i_userCenter.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(i_userCenter);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                    }
                                } else {
                                    if (jsonObject.has("err_msg")) {
                                        ToastTools.showShort(jsonObject.get("err_msg").toString());
                                    }
                                }
                            }
                        }
                    } else {
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            JsonElement err_code = jsonObject.get("err_code");
                            if (err_code.getAsString().equals("0")) {
                                if (orderBean.getLive_product_type() != null && (orderBean.getLive_product_type().equals("1") || orderBean.getLive_product_type().equals("2"))) {
                                    showPTKJDialog();
                                } else {
                                    display.goOrderDetail(orderNo);
                                    finish();
                                }
                                EventBusUtil.sendEvent("refresh");
                            } else if (err_code.getAsString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    //跳转到首页
                                    Intent i_userCenter = new Intent(activity, MainActivity.class);
                                    i_userCenter.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    startActivity(i_userCenter);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                }
                            } else if (err_code.getAsString().equals("1230")) {
                                display.goOrder(0);
                                finish();
                            } else {
                                if (jsonObject.has("err_msg")) {
                                    ToastTools.showShort(jsonObject.get("err_msg").toString());
                                }
                            }
                        }
                    }
                    hideProgressDialog();
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    ToastTools.showShort(s);
                    hideProgressDialog();
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
        }
    }

    /**
     * 拼团砍价弹窗
     */
    private void showPTKJDialog() {
        // Shown after a paid live product order. One button opens this order's details, the other
        // the live room from orderBean's live id; both close this screen.
        IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_ios_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView see_details = dialog.findViewById(R.id.tv_see_details);
        TextView go_live = dialog.findViewById(R.id.tv_go_live);
        go_live.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_red_bg), Constant.getMaincolor()));
        see_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                display.goOrderDetail(orderNo);
                finish();
            }
        });
        go_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                display.goLiveWatch(orderBean.getLive_id(), "");
                finish();
            }
        });
    }

    /**
     * Shows the form view and hides it when tapped. The adapter is created only on the first call,
     * so later calls keep the lists from that first call.
     */
    private void showFromDialog(List<InputModuleBean.ContentBean> list, List<PFCBean> feList) {
        View dialog_from = findViewById(R.id.dialog_from);
        dialog_from.setVisibility(View.VISIBLE);
        dialog_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_from.setVisibility(View.GONE);
            }
        });
        try {
            RecyclerView recyclerview = dialog_from.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            if (homeInputAdapter == null) {
                homeInputAdapter = new ShowFormAdapter(list, feList);
                recyclerview.setAdapter(homeInputAdapter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads the order for isdkxd mode. Only the second callback acts, passing its JSON to
     * setData2; the other callback and both failures do nothing.
     */
    private void forotherDetail() {
        xiaDanController.forotherDetail(orderNo, new IServiece.IForotherDetail2() {
            @Override
            public void onSuccess(HxCode bean) {

            }

            @Override
            public void onFailure(String msg) {

            }
        }, new IServiece.IForotherDetail() {
            @Override
            public void onSuccess(JsonObject data) {
                setData2(data);
            }

            @Override
            public void onFailure(String msg) {

            }

        });
    }

    /**
     * Loads one page of the sub-order list for the current filter, search text and page. It reads
     * orderBean's forother_no, and its callback uses tv_more and mForotherAdapter from
     * initDkxdData.
     */
    private void forotherMain() {
        showProgressDialog();
        xiaDanController.forotherMain(orderBean.getForother_no(), search_content, page, forotherType, new IServiece.IForotherMain() {
            @Override
            public void onSuccess(ForotherMainBean bean) {
                try {
                    // Load-more shows only while the server reports a next page.
                    tv_more.setVisibility(bean.isNext_page() ? View.VISIBLE : View.GONE);
                    List<ForotherMainBean.DataBeanX> data = bean.getData();
                    // Page 1 replaces the list, and an empty first page shows the empty view.
                    // Later pages are added at the end.
                    if (page == 1) {
                        forotherMaindata.clear();
                        if ((data == null) || (data.size() == 0)) {
                            mForotherAdapter.setEmptyView(R.layout.empty_view_nodd);
                        }
                    }
                    if ((data == null || data.size() <= 0)) {
                        ll_searchtop.setVisibility(View.GONE);
                    } else {
                        forotherMaindata.addAll(data);
                    }
                    // All labels are reset first, so only the selected tab carries the count, for
                    // example 待发货(3) when forotherType is 1.
                    tv_tab1.setText("全部");
                    tv_tab2.setText("待发货");
                    tv_tab3.setText("部分发货");
                    tv_tab4.setText("待收货");
                    tv_tab5.setText("确认收货");
                    tv_tab6.setText("已退款");
                    switch (forotherType) {
                        case 0:
                            tv_tab1.setText("全部" + "(" + bean.getCount() + ")");
                            break;
                        case 1:
                            tv_tab2.setText("待发货" + "(" + bean.getCount() + ")");
                            break;
                        case 2:
                            tv_tab3.setText("部分发货" + "(" + bean.getCount() + ")");
                            break;
                        case 3:
                            tv_tab4.setText("待收货" + "(" + bean.getCount() + ")");
                            break;
                        case 4:
                            tv_tab5.setText("确认收货" + "(" + bean.getCount() + ")");
                            break;
                        case 5:
                            tv_tab6.setText("已退款" + "(" + bean.getCount() + ")");
                            break;
                    }

                    tv_tab1_top.setText("全部");
                    tv_tab2_top.setText("待发货");
                    tv_tab3_top.setText("部分发货");
                    tv_tab4_top.setText("待收货");
                    tv_tab5_top.setText("确认收货");
                    tv_tab6_top.setText("已退款");
                    switch (forotherType) {
                        case 0:
                            tv_tab1_top.setText("全部" + "(" + bean.getCount() + ")");
                            break;
                        case 1:
                            tv_tab2_top.setText("待发货" + "(" + bean.getCount() + ")");
                            break;
                        case 2:
                            tv_tab3_top.setText("部分发货" + "(" + bean.getCount() + ")");
                            break;
                        case 3:
                            tv_tab4_top.setText("待收货" + "(" + bean.getCount() + ")");
                            break;
                        case 4:
                            tv_tab5_top.setText("确认收货" + "(" + bean.getCount() + ")");
                            break;
                        case 5:
                            tv_tab6_top.setText("已退款" + "(" + bean.getCount() + ")");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mForotherAdapter.notifyDataSetChanged();
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
            }

        });
    }

    /**
     * Handles both tab rows. Every tab is dimmed, the chosen one is highlighted in both rows so
     * they stay in step, and the filter is set to 0 to 5 for tab 1 to tab 6.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.ll_tab6, R.id.ll_tab1_top, R.id.ll_tab2_top, R.id.ll_tab3_top, R.id.ll_tab4_top, R.id.ll_tab5_top, R.id.ll_tab6_top})
    public void onBuClick(View view) {
        tv_tab1.setTextColor(getColor(R.color.black555));
        tv_tab2.setTextColor(getColor(R.color.black555));
        tv_tab3.setTextColor(getColor(R.color.black555));
        tv_tab4.setTextColor(getColor(R.color.black555));
        tv_tab5.setTextColor(getColor(R.color.black555));
        tv_tab6.setTextColor(getColor(R.color.black555));
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);
        view_tab3.setVisibility(View.GONE);
        view_tab4.setVisibility(View.GONE);
        view_tab5.setVisibility(View.GONE);
        view_tab6.setVisibility(View.GONE);

        tv_tab1_top.setTextColor(getColor(R.color.black555));
        tv_tab2_top.setTextColor(getColor(R.color.black555));
        tv_tab3_top.setTextColor(getColor(R.color.black555));
        tv_tab4_top.setTextColor(getColor(R.color.black555));
        tv_tab5_top.setTextColor(getColor(R.color.black555));
        tv_tab6_top.setTextColor(getColor(R.color.black555));
        view_tab1_top.setVisibility(View.GONE);
        view_tab2_top.setVisibility(View.GONE);
        view_tab3_top.setVisibility(View.GONE);
        view_tab4_top.setVisibility(View.GONE);
        view_tab5_top.setVisibility(View.GONE);
        view_tab6_top.setVisibility(View.GONE);

        switch (view.getId()) {
            case R.id.ll_tab1:
            case R.id.ll_tab1_top:
                forotherType = 0;
                tv_tab1.setTextColor(Constant.getMaincolor());
                view_tab1.setBackgroundColor(Constant.getMaincolor());
                view_tab1.setVisibility(View.VISIBLE);

                tv_tab1_top.setTextColor(Constant.getMaincolor());
                view_tab1_top.setBackgroundColor(Constant.getMaincolor());
                view_tab1_top.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab2:
            case R.id.ll_tab2_top:
                forotherType = 1;
                tv_tab2.setTextColor(Constant.getMaincolor());
                view_tab2.setBackgroundColor(Constant.getMaincolor());
                view_tab2.setVisibility(View.VISIBLE);

                tv_tab2_top.setTextColor(Constant.getMaincolor());
                view_tab2_top.setBackgroundColor(Constant.getMaincolor());
                view_tab2_top.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab3:
            case R.id.ll_tab3_top:
                forotherType = 2;
                tv_tab3.setTextColor(Constant.getMaincolor());
                view_tab3.setBackgroundColor(Constant.getMaincolor());
                view_tab3.setVisibility(View.VISIBLE);

                tv_tab3_top.setTextColor(Constant.getMaincolor());
                view_tab3_top.setBackgroundColor(Constant.getMaincolor());
                view_tab3_top.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab4:
            case R.id.ll_tab4_top:
                forotherType = 3;
                tv_tab4.setTextColor(Constant.getMaincolor());
                view_tab4.setBackgroundColor(Constant.getMaincolor());
                view_tab4.setVisibility(View.VISIBLE);

                tv_tab4_top.setTextColor(Constant.getMaincolor());
                view_tab4_top.setBackgroundColor(Constant.getMaincolor());
                view_tab4_top.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab5:
            case R.id.ll_tab5_top:
                forotherType = 4;
                tv_tab5.setTextColor(Constant.getMaincolor());
                view_tab5.setBackgroundColor(Constant.getMaincolor());
                view_tab5.setVisibility(View.VISIBLE);
                tv_tab5_top.setTextColor(Constant.getMaincolor());
                view_tab5_top.setBackgroundColor(Constant.getMaincolor());
                view_tab5_top.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab6:
            case R.id.ll_tab6_top:
                forotherType = 5;
                tv_tab6.setTextColor(Constant.getMaincolor());
                view_tab6.setBackgroundColor(Constant.getMaincolor());
                view_tab6.setVisibility(View.VISIBLE);

                tv_tab6_top.setTextColor(Constant.getMaincolor());
                view_tab6_top.setBackgroundColor(Constant.getMaincolor());
                view_tab6_top.setVisibility(View.VISIBLE);
                break;
        }
        // A new filter always starts again at page 1.
        page = 1;
        forotherMain();
    }

    /**
     * Builds the sub-order list views. It runs on each isdkxd response, so the adapter is created
     * again over the same forotherMaindata list.
     */
    private void initDkxdData() {
        recyclerView_dkxd = ll_dkxd_info.findViewById(R.id.rcv_goods_info);
        tv_more = ll_dkxd_info.findViewById(R.id.tv_more);
        EditText et_dkxd = ll_dkxd_info.findViewById(R.id.et_dkxd);

        ll_dkxd_info.findViewById(R.id.iv_dkxd_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                search_content = et_dkxd.getText().toString();
                forotherMain();
            }
        });

        // The pinned search bar does the same as the one in the list: it stores its text and
        // reloads from page 1.
        EditText et_dkxd_top = findViewById(R.id.et_dkxd_top);
        findViewById(R.id.iv_dkxd_search_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                search_content = et_dkxd_top.getText().toString();
                forotherMain();
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the next page; a failure in forotherMain steps the page back.
                page += 1;
                forotherMain();
            }
        });

        mForotherAdapter = new ForotherAdapter(R.layout.layout_item_forothermain, forotherMaindata);
        recyclerView_dkxd.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
        recyclerView_dkxd.setAdapter(mForotherAdapter);
        // Within a group row, tv_more loads more of its products, tv_shouhuo_dkxd confirms receipt
        // of the group and tv_wuliu_dkxd opens its logistics.
        mForotherAdapter.addChildClickViewIds(R.id.tv_more, R.id.tv_shouhuo_dkxd, R.id.tv_wuliu_dkxd);

        mForotherAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                try {
                    ForotherMainBean.DataBeanX dataBeanX = forotherMaindata.get(position);
                    int id = view.getId();
                    if (id == R.id.tv_wuliu_dkxd) {
                        ARouter.getInstance().build("/app/WuliuInfoActivity").withString("order_no", orderBean.getOrder_no()).withString("id_str", dataBeanX.getId_str()).navigation();
                    } else if (id == R.id.tv_shouhuo_dkxd) {
                        forotherReceive(dataBeanX.getId_str());
                    } else if (id == R.id.tv_more) {
                        forother_product(dataBeanX, position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the next page of products inside one sub-order group and adds them to that group's
     * list, then refreshes the list and hides the progress dialog.
     */
    private void forother_product(ForotherMainBean.DataBeanX dataBeanX, int position) {
        showProgressDialog();
        // Each group asks for the page after its own current_page.
        xiaDanController.forother_product(dataBeanX.getId_str(), "" + (dataBeanX.getProduct_list().getCurrent_page() + 1), new IServiece.IForotherProduct() {
            @Override
            public void onSuccess(ForotherMainBean.DataBeanX.ProductListBean bean) {
                try {
                    // position indexes forotherMaindata, and the new products are added to that
                    // group's existing list along with its next_page state.
                    ForotherMainBean.DataBeanX.ProductListBean pr = forotherMaindata.get(position).getProduct_list();
                    pr.setNext_page(bean.isNext_page());
                    pr.setCurrent_page(bean.getCurrent_page());
                    List<ForotherMainBean.DataBeanX.ProductListBean.DataBean> data = pr.getData();
                    for (ForotherMainBean.DataBeanX.ProductListBean.DataBean datum : bean.getData()) {
                        data.add(datum);
                    }
                } catch (Exception e) {
                } finally {
                    mForotherAdapter.notifyDataSetChanged();
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }

        });
    }

}
