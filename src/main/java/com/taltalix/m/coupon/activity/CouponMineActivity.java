/*
 * Shows the user's own coupons in a paged pull-to-refresh list, filtered by status in type
 * (unused, used, expired) and by category in kinds (all, store, live). Every reload goes through
 * the refresh layout: autoRefresh triggers onRefresh, which resets page to 1, while pulling up
 * triggers onLoadMore, which advances page, and both call couponAll. couponAll asks
 * CouponController for that page with both filters, then replaces or appends to mCoupons.
 * canSwitch stays false while a request is pending, so tab taps that would change the filters are
 * ignored until it finishes. Taps on a row or its action button open coupon detail, live list or
 * classify screens depending on the coupon's fields.
 */
package com.taltalix.m.coupon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.arouter.ARouterConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.coupon.adapter.CouponMineAdapter;
import com.taltalix.m.coupon.bean.CouponMineBean;
import com.taltalix.m.coupon.controller.CouponController;
import com.taltalix.m.coupon.controller.IServiece;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券
 */
@Route(path = ARouterConstants.COUPONMINEACTIVITY)
public class CouponMineActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // The activity registers itself as both listeners, so pull-down runs onRefresh and pull-up
        // runs onLoadMore below.
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
        initRcv();

        // The header link opens the coupon center screen and passes no extras.
        tv_mycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CouponCenterActivity").navigation();
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("我的卡券");

    }

    private CouponController mCouponController;
    @Override
    protected void initData() {
        mCouponController = new CouponController();

        // Must come after creating the controller: autoRefresh fires onRefresh, which calls
        // couponAll on it.
        smartrefreshlayout.autoRefresh();
    }

    /**
     * 1-based index of the last requested page: onRefresh resets it to 1, onLoadMore increments
     * it, and onFailure steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Rows behind the adapter; both click handlers read it by adapter position.
     */
    private List<CouponMineBean.CouponListBean> mCoupons = new ArrayList<>();
    private CouponMineAdapter mCouponMineAdapter;
    private void initRcv(){
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Rows use the item_couponcenter layout; couponAll refills mCoupons and then calls
        // notifyDataSetChanged.
        mCouponMineAdapter = new CouponMineAdapter(this, R.layout.item_couponcenter, mCoupons);
        recyclerview.setAdapter(mCouponMineAdapter);
        // Only tv_is_receive is registered, so it is the only child view whose taps reach
        // onItemChildClick.
        mCouponMineAdapter.addChildClickViewIds(R.id.tv_is_receive);
        mCouponMineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Any exception from reading the row, such as a null field, is printed and the tap
                // does nothing further.
                try{
                    if(view.getId()==R.id.tv_is_receive){//去使用
                        // Checks run in order. A live_type that is set and not "0" opens the live
                        // list. Otherwise, isoffline "1" opens the detail screen with intype 1 and
                        // both ids, and any other isoffline value opens classify details for
                        // coupon_id. Example: live_type null and isoffline "1" lead to the detail
                        // screen.
                        if(mCoupons.get(position).getLive_type()!=null&&!mCoupons.get(position).getLive_type().equals("0")){
                            display.goLiveList();
                            return;
                        }else{
                            if(mCoupons.get(position).getIsoffline().equals("1")){//线下优惠券
                                ARouter.getInstance().build("/app/CouponDetailActivity")
                                        .withInt("intype", 1)
                                        .withString("user_coupon_id", mCoupons.get(position).getId())
                                        .withString("coupon_id", mCoupons.get(position).getCoupon_id())
                                        .navigation();
                            }else{
                                display.goClassifyDetails("", "", mCoupons.get(position).getCoupon_id());
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        mCouponMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row taps open details only on the unused tab; on the used and expired tabs they
                // do nothing.
                if(type.equals("unuse")){//未使用
                    ARouter.getInstance().build("/app/CouponDetailActivity")
                            .withInt("intype", 1)
                            .withString("user_coupon_id", mCoupons.get(position).getId())
                            .withString("coupon_id", mCoupons.get(position).getCoupon_id())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Blocks tab switching until this request's callback runs, so type and kinds stay fixed
        // while it is in flight.
        canSwitch = false;
        page = 1;
        couponAll();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        canSwitch = false;
        // Example: after page 1 has loaded, pulling up requests page 2; if that fails, onFailure
        // sets page back to 1.
        page++;
        couponAll();
    }

    private void couponAll() {

        // The callback reads page again to decide between replace and append, so page must still
        // hold the value the request was made with.
        mCouponController.couponAll(page, type,kinds, new IServiece.ICouponMine() {
            @Override
            public void onSuccess(CouponMineBean bean) {
                try{

                    // Load-more stays enabled only while the response reports a next page, so
                    // pulling up stops at the last page.
                    smartrefreshlayout.setEnableLoadMore(bean.isNext_page());
                    List<CouponMineBean.CouponListBean> coupons = bean.getCoupon_list();
                    // Page 1, reached from a pull-down or a tab change, replaces the whole list;
                    // later pages are appended through the adapter.
                    if(page==1){
                        mCoupons.clear();
                        mCoupons.addAll(coupons);
                    }else{
                        mCouponMineAdapter.addData(coupons);
                    }

                    // An empty page installs the empty placeholder layout; BaseQuickAdapter
                    // displays it when it holds no rows.
                    if (coupons.size()==0){
                        mCouponMineAdapter.setEmptyView(R.layout.empty_view_vis);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    canSwitch = true;
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    mCouponMineAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The failed page is asked for again on the next load-more.
                if (page > 1) {
                    page--;
                }
                canSwitch = true;
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Status filter sent with each request; the row-click handler also compares it with "unuse".
     */
    private String type  = "unuse";
    /**
     * Category filter sent with each request.
     */
    private String kinds = "all";
    /**
     * False while a couponAll request is outstanding; onViewClicked returns early then.
     */
    private boolean canSwitch = true;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_mine;
    } @BindView(R.id.view_tab1)
    View view_tab1;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.view_tab2)
    View view_tab2;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.view_tab3)
    View view_tab3;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_mycard)
    TextView tv_mycard;


    /**
     * tv_tab ids choose the category and ll_tab ids choose the status. Either way the other filter
     * keeps its value, and autoRefresh reloads the list from page 1.
     */
    @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3})
    public void onViewClicked(View view) {
        if(!canSwitch){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tab1:
                kinds = "all";
                setTabYs(tv_tab1);
                break;
            case R.id.tv_tab2:
                kinds = "store";//商圈
                setTabYs(tv_tab2);
                break;
            case R.id.tv_tab3:
                kinds = "live";///直播
                setTabYs(tv_tab3);
                break;
            case R.id.ll_tab1:
                type = "unuse";//未使用
                setTabVis(view_tab1);
                break;
            case R.id.ll_tab2:
                type = "use";//已使用
                setTabVis(view_tab2);
                break;
            case R.id.ll_tab3:
                type = "expired";//已失效
                setTabVis(view_tab3);
                break;

        }
        smartrefreshlayout.autoRefresh();
    }

    /**
     * Shows the underline of the chosen status tab and hides the other two.
     */
    private void setTabVis(View mView) {
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);
        view_tab3.setVisibility(View.GONE);
        mView.setVisibility(View.VISIBLE);
    }

    /**
     * Resets all three category chips to grey text with no background, then highlights the chosen
     * one with white text on the rounded main-colour background.
     */
    private void setTabYs(TextView mView){
        tv_tab1.setTextColor( getColor(R.color.black_666));
        tv_tab2.setTextColor( getColor(R.color.black_666));
        tv_tab3.setTextColor( getColor(R.color.black_666));
        tv_tab1.setBackground(null);
        tv_tab2.setBackground(null);
        tv_tab3.setBackground(null);
        mView.setTextColor( getColor(R.color.white));
        mView.setBackground( getDrawable(R.drawable.circle20_bg_maincolor));

    }
}
