/*
 * Shows a pull-to-refresh list of coupons, loads it one page at a time through CouponController,
 * and lets the user claim a coupon or open its details. initData creates the controller and starts
 * a refresh. onRefresh and onLoadMore both set page and then call couponCenter. couponCenter's
 * callback reads page to decide whether to replace or append rows. A successful claim triggers
 * another refresh, so the list is reloaded from page 1. The click listeners index into mCoupons by
 * adapter position, so that list has to stay in step with the rows on screen.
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
import com.taltalix.m.coupon.CouponCenterBean;
import com.taltalix.m.coupon.adapter.CouponCenterAdapter;
import com.taltalix.m.coupon.controller.CouponController;
import com.taltalix.m.coupon.controller.IServiece;
import com.taltalix.m.utils.ToastTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterConstants.COUPONCENTERACTIVITY)
public class CouponCenterActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.webview_title_text)
    TextView webview_title_text;

    /**
     * Set in initData; couponCenter and couponReceive call through it, so neither can run before
     * initData.
     */
    private CouponController couponController;
    /**
     * Holds the page last requested. A refresh sets it to 1 and load-more adds 1 before each
     * request, which a failure takes back. couponCenter reads it when the response arrives to
     * choose between replacing and appending.
     */
    private int page = 1;
    private CouponCenterAdapter mCouponCenterAdapter;
    /**
     * Handed to the adapter in initRcv, and click positions are looked up in it.
     */
    private List<CouponCenterBean.CouponListBean> mCoupons = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initGui() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        // The activity is its own listener for both gestures: a pull-down reloads page 1 and a
        // pull-up asks for the next page.
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
        initRcv();
    }
    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mCouponCenterAdapter =new CouponCenterAdapter(this,R.layout.item_couponcenter,mCoupons);
        recyclerview.setAdapter(mCouponCenterAdapter);
        // Without this registration, taps on tv_is_receive would not reach the child-click
        // listener below.
        mCouponCenterAdapter.addChildClickViewIds(R.id.tv_is_receive);
        mCouponCenterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (view.getId() == R.id.tv_is_receive) {
                        // is_receive 2 claims the coupon and is_receive 1 opens it; any other
                        // value leaves the tap with no effect.
                        int is_receive = mCoupons.get(position).getIs_receive();
                        if (is_receive==2){
                            couponReceive(position);
                        }else if (is_receive==1){
                            // If isoffline is null, equals throws here and the catch below
                            // swallows it, so the tap does nothing.
                            if (mCoupons.get(position).getIsoffline().equals("1")){
                                // Sends intype 1, while a tap on the row itself sends intype 0
                                // with only coupon_id.
                                ARouter.getInstance()
                                        .build("/app/CouponDetailActivity")
                                        .withInt("intype",1)
                                        .withString("user_coupon_id"
                                                ,mCoupons.get(position).getCoupon_id())
                                        .withString("coupon_id"
                                                ,mCoupons.get(position).getCoupon_id())
                                        .navigation();
                            }else {
                                display.goClassifyDetails("", "",mCoupons.get(position).getCoupon_id());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A tap anywhere else on a row opens the same detail screen in its intype 0 form.
        mCouponCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ARouter.getInstance()
                        .build("/app/CouponDetailActivity")
                        .withInt("intype",0)
                        .withString("coupon_id",mCoupons.get(position).getCoupon_id())
                        .navigation();
            }
        });
    }

    /**
     * Shows a progress dialog for the claim request, and both callbacks hide it. On failure only a
     * toast appears and the list is left as it was.
     */
    private void couponReceive(int position) {
        try{
            showProgressDialog();
            couponController.couponReceive(mCoupons.get(position).getCoupon_id(), new IServiece.ICouponReceive() {
                @Override
                public void onSuccess(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(msg);
                    // autoRefresh reaches onRefresh through the listener set in initGui, which
                    // resets page to 1 and reloads the rows with their updated claim state.
                    smartrefreshlayout.autoRefresh();
                }

                @Override
                public void onFailure(String msg) {
                    ToastTools.showShort(msg);
                    hideProgressDialog();

                }
            });
        }catch (Exception e){
            e.printStackTrace();

        }



    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_center;
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("领券中心");
    }

    @Override
    protected void initData() {
        couponController = new CouponController();
        // The first load goes through the same refresh path as a pull-down, so it shows the header
        // and starts at page 1.
        smartrefreshlayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With page at 1, couponCenter's success callback clears the list instead of appending.
        page = 1;
        couponCenter();
    }

    /**
     * Requests the current page. On success, load-more stays enabled only while next_page is true,
     * page 1 replaces the rows and later pages are appended. The finally block stops whichever
     * indicator started the request and redraws the list, even if handling the response threw.
     */
    private void couponCenter() {
        couponController.couponCenter(page, new IServiece.ICouponCenter() {
            @Override
            public void onSuccess(CouponCenterBean bean) {
                try {
                    smartrefreshlayout.setEnableLoadMore(bean.isNext_page());
                    List<CouponCenterBean.CouponListBean> coupon_list = bean.getCoupon_list();
                    if (page==1){
                        mCoupons.clear();
                        mCoupons.addAll(coupon_list);
                    }else {
                        // For example, after pages 1 and 2 are shown, a page-3 response with 10
                        // coupons is added after the existing rows.
                        mCouponCenterAdapter.addData(coupon_list);
                    }
                    // Any page that comes back empty sets the empty view, not only page 1.
                    if (coupon_list.size()==0){
                        mCouponCenterAdapter.setEmptyView(R.layout.empty_view_vis);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    mCouponCenterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failed page is asked for again on the next load-more.
                if (page > 1) {
                    page--;
                }
                // The rows already shown stay as they were; only the refresh or load-more
                // indicator is stopped.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, once page 1 is loaded this asks for page 2. If that request fails,
        // onFailure sets page back to 1.
        page = page+1;
        couponCenter();
    }


    /**
     * Bound to tv_mycard by the generated binding class; the id check passes for that view and
     * opens the user's own coupon list.
     */
    @OnClick(R.id.tv_mycard)
    public void onClicked(View view) {
        if (view.getId()==R.id.tv_mycard){
            ARouter.getInstance()
                    .build("/app/CouponMineActivity")
                    .navigation();
        }
    }
}
