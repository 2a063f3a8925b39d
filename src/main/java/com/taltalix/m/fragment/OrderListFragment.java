/*
 * Shows a paged, pull-to-refresh list of CouponUser records fetched through ProductController.
 * initView builds the adapter over one shared list, wires the refresh and load-more listeners,
 * then loads page 1. Every response lands in the same callback, which clears the list for a
 * refresh, appends the page's items, updates has_next and toggles the empty view.
 */
package com.taltalix.m.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltalix.m.R;
import com.taltalix.m.adapter.CouponUserAdapter;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.ProductController;
import com.taltalix.m.entity.Coupon;
import com.taltalix.m.entity.CouponUser;
import com.taltalix.m.fragment.base.BaseFragment2;
import com.taltalix.m.utils.ToastTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment2 {
    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;
    private ProductController controller;
    /**
     * Starts true and is then set from each successful response; when false, load-more only shows
     * a toast and stops the footer.
     */
    private boolean has_next=true;
    /**
     * Holds the last page requested; load-more pre-increments it, so from 1 the next request is
     * for page 2.
     */
    private int pagee = 1;

    private CouponUserAdapter adapter;
    private List<CouponUser> coupon_list;

    @Override
    public void initView() {
        controller = new ProductController();
        coupon_list = new ArrayList<>();
        // The adapter gets this same list object, which the callback later mutates and passes back
        // through setCoupon_list.
        adapter = new CouponUserAdapter(getContext(), coupon_list, null);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // The listeners are attached before the first load starts.
        initAction();
        initData();
    }

    public void initAction(){
        smartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always asks for page 1 and passes refresh as true, which skips the
                // progress dialog.
                getCouponUser(1, true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(has_next){
                    // pagee is advanced before the request returns; a failure rolls it back in
                    // onFailure.
                    getCouponUser(++pagee, false);
                }else {
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    public void initData(){
        getCouponUser(1, false);
    }

    private void getCouponUser(int page,boolean refresh) {
        // Only the initial load and load-more show the dialog, but hideProgressDialog runs on
        // every outcome.
        if(!refresh){
            showProgressDialog();
        }
        controller.getCouponUser(page,"",new IServiece.ICoupon() {
            @Override
            public void onSuccess(Coupon coupon) {
                hideProgressDialog();
                if (refresh){
                    // The list is cleared only once page-1 data has arrived, so a failed refresh
                    // keeps the old rows.
                    pagee = 1;
                    coupon_list.clear();
                    smartRefresh.finishRefresh();
                }else {
                    smartRefresh.finishLoadMore();
                }
                if (coupon != null) {
                    has_next = coupon.isNext_page();
                    // Also turns the footer off when there is no next page, so load-more stops
                    // firing until a later response sets it back on.
                    smartRefresh.setEnableLoadMore(has_next);
                    // A null or empty page adds nothing to the list.
                    if (coupon.getCoupon_list()!= null && coupon.getCoupon_list().size() > 0) {
                        coupon_list.addAll(coupon.getCoupon_list());
                    }
                }
                // The adapter is told even when nothing came, so rows cleared by a refresh go.
                adapter.setCoupon_list(coupon_list, 1);
                // 根据 coupon_list 的大小决定是否显示空白页
                if (coupon_list != null && coupon_list.size() > 0 ){
                    tv_empty.setVisibility(View.GONE);
                }else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
                // A failed refresh leaves pagee, has_next and the list as they were.
                if (refresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                    // The failed page is asked for again on the next load-more.
                    if (page > 1) {
                        // Example: a load-more for page 3 fails, so pagee goes back to 2 and the
                        // next load-more asks for 3 again; a failed page 1 is not rolled back, so
                        // pagee never drops to 0.
                        pagee = page - 1;
                    }
                }
            }
        });
    }

    @Override
    public int getMianLayout() {
        // The fragment_coupon layout must contain the ids rv, refresh_layout and tv_empty, or
        // binding fails.
        return R.layout.fragment_coupon;
    }
}
