/*
 * Lists the user's orders one status tab at a time and lets the row buttons act on them.
 * currPosition picks the tab and indexes TYPES; onResume, a tab change, pull-to-refresh and each
 * successful order operation call load(1), while load-more calls load(page + 1). load fills the
 * orders list that AllOrderAdapter displays, and loadSerial lets only the newest request's reply
 * touch it. Write-off codes appear in an overlay over the list, from a URL the adapter gives or
 * one fetched for the whole order.
 */
package com.taltalix.m.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.AllOrderAdapter;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.OrderController;
import com.taltalix.m.controller.ProductController;
import com.taltalix.m.entity.AllOrderListOrderListVo;
import com.taltalix.m.entity.AllOrderListVo;
import com.taltalix.m.entity.QrCode;
import com.taltalix.m.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: a tab per status (extra CURR_POSITION 0..4 = 全部/待付款/待发货/待收货/已完成), pages of
 * ALL_ORDER_LIST shown through AllOrderAdapter, and the row buttons' order operations, each followed
 * by a reload of the tab.
 */
public class AllOrderActivity extends BABaseActivity {

    /** The list's type parameter of each tab. */
    static final String[] TYPES = {"all", "unpay", "unsend", "send", "complete"};

    /**
     * Indexed like TYPES, so tabs[i] shows the orders of TYPES[i]; showTabs colours the one at
     * currPosition.
     */
    private final TextView[] tabs = new TextView[TYPES.length];
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private TextView tvEmpty;
    private View clHxcode;
    private ImageView ivHxcode;
    private TextView tvCode;

    private final List<AllOrderListOrderListVo> orders = new ArrayList<>();
    private AllOrderAdapter adapter;
    private ProductController controller;
    private int currPosition;
    /**
     * Number of the last page whose reply was applied; it changes only on success, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    /** Counts the loads; a reply of an older load (another tab, an earlier reload) is dropped. */
    private int loadSerial;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的订单");
        refreshLayout = findViewById(R.id.refresh_layout);
        listView = findViewById(R.id.lv_all_order);
        tvEmpty = findViewById(R.id.tv_empty);
        clHxcode = findViewById(R.id.cl_hxcode);
        ivHxcode = findViewById(R.id.iv_hxcode);
        tvCode = findViewById(R.id.tv_code);
        // Must list the tab views in the same order as TYPES, since the loop index becomes both
        // the tabs slot and the position passed to selectTab.
        int[] ids = {R.id.tv_tab0, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4};
        for (int i = 0; i < ids.length; i++) {
            tabs[i] = findViewById(ids[i]);
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
        }
        findViewById(R.id.iv_close_hx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clHxcode.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initAction() {
        controller = new ProductController();
        // The adapter is given the same orders list, so every change to it below is followed by
        // notifyDataSetChanged.
        adapter = new AllOrderAdapter(this, orders, display);
        adapter.setiOrderOperation(new IServiece.IOrderOperation() {
            @Override
            public void onCancel(String orderId) {
                cancelOrder(orderId);
            }

            @Override
            public void onOrderConfirm(String orderId) {
                confirmOrder(orderId);
            }
        });
        adapter.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            protected void onHxClick(String code) {
                showHx(code, "");
            }

            @Override
            protected void onOneHxClick(String code) {
                getQrCode(code);
            }

            @Override
            public void onOrderComplete(String order_no) {
                completeOrder(order_no);
            }

            @Override
            public void onOrderDelete(String order_no) {
                deleteOrder(order_no);
            }

            @Override
            public void onPresaleOrder(String orderId, String orderNo) {
                payBalance(orderNo);
            }
        });
        listView.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, page is 2 and this asks for page 3.
                load(page + 1);
            }
        });
    }

    @Override
    protected void initData() {
        // Clamps the extra into 0..4: an extra of 7 gives min(4, 7) = 4 and -1 gives max(0, -1) =
        // 0, so TYPES and tabs are never indexed out of range.
        currPosition = Math.max(0, Math.min(TYPES.length - 1, getIntent().getIntExtra("CURR_POSITION", 0)));
        // No load here; the first page of this tab is requested by onResume.
        showTabs();
    }

    /** Loads the first page on every return, so an order changed on its detail screen shows as it is now. */
    @Override
    protected void onResume() {
        super.onResume();
        load(1);
    }

    private void selectTab(int position) {
        if (position == currPosition) {
            return;
        }
        currPosition = position;
        showTabs();
        // The old tab's rows are removed at once, so they do not stay visible under the new tab
        // while its first page is loading.
        orders.clear();
        adapter.notifyDataSetChanged();
        load(1);
    }

    private void showTabs() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == currPosition ? Constant.getMaincolor() : 0xFF333333);
        }
    }

    /** Loads page n of the current tab: page 1 replaces the rows, a later page appends to them. */
    private void load(final int n) {
        // Each call takes a new serial; if the user switches from tab 0 (serial 1) to tab 1
        // (serial 2) before tab 0 answers, tab 0's reply sees 1 != 2 and is dropped, so its rows
        // never mix into tab 1.
        final int serial = ++loadSerial;
        controller.getAllOrderList(TYPES[currPosition], n, new IServiece.IAllOrderListVo() {
            @Override
            public void onSuccess(AllOrderListVo allOrderListVo) {
                // isFinishing keeps a late reply from updating the views of a screen that is
                // closing.
                if (serial != loadSerial || isFinishing()) {
                    return;
                }
                page = n;
                // Page 1 replaces the rows even when the reply has no list, so an emptied tab
                // shows the empty text.
                if (n == 1) {
                    orders.clear();
                }
                if (allOrderListVo.getOrder_list() != null) {
                    orders.addAll(allOrderListVo.getOrder_list());
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Load-more stays available only while the server reports a next page.
                refreshLayout.setEnableLoadMore(allOrderListVo.isNext_page());
                tvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                if (serial != loadSerial || isFinishing()) {
                    return;
                }
                // A failure stops both spinners but keeps the rows and page as they were.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /** Shows the server's message and reloads the first page once an order changed. */
    private final IServiece.IString toastAndReload = new IServiece.IString() {
        @Override
        public void success(String msg) {
            ToastTools.showShort(msg);
            // Reloading page 1 replaces all rows and resets paging, so later load-more requests
            // start again from page 2.
            load(1);
        }

        @Override
        public void faied(String errorMsg) {
            ToastTools.showShort(errorMsg);
        }
    };

    private void cancelOrder(String orderNo) {
        // Cancelling and deleting go through a new OrderController each time, while the other
        // operations use the shared ProductController.
        new OrderController().getOrderQxddMsg(orderNo, toastAndReload);
    }

    private void confirmOrder(String orderNo) {
        controller.confirm_sh(orderNo, toastAndReload);
    }

    private void completeOrder(String orderNo) {
        controller.completeOrder(orderNo, new IServiece.IJson() {
            @Override
            public void success(JsonObject data) {
                // Completion shows no message on success; the reload alone shows the order's new
                // state.
                load(1);
            }

            @Override
            public void faied(String errorMsg) {
                ToastTools.showShort(errorMsg);
            }
        });
    }

    /** Asks first, as the order detail screen does, then deletes and reloads. */
    private void deleteOrder(final String orderNo) {
        new AlertDialog.Builder(this)
                .setMessage("确定要删除该订单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on the 删除 button; 取消 has no listener and just closes the
                        // dialog.
                        new OrderController().delOrder(orderNo, toastAndReload);
                    }
                })
                .show();
    }

    /** The balance of a presale order is paid on its detail screen, like any unpaid order. */
    private void payBalance(String orderNo) {
        // Searches only the rows loaded so far; a null number or one not among them opens nothing.
        for (AllOrderListOrderListVo order : orders) {
            if (orderNo != null && orderNo.equals(order.getOrder_no())) {
                display.goOrderDetail(order.getOrder_no_txt(), order.getForother_no() != null);
                return;
            }
        }
    }

    /** The whole order's write-off code: its image URL comes from get_hxcode; the code is the order number. */
    private void getQrCode(final String orderNo) {
        // The progress dialog is hidden on both the success and the failure path.
        showProgressDialog();
        controller.getQrCode("0", orderNo, new IServiece.IQrCode() {
            @Override
            public void success(QrCode code) {
                hideProgressDialog();
                // The reply's err_msg is used as the image URL, and the order number becomes the
                // code text if that URL has no id.
                showHx(code.getErr_msg(), orderNo);
            }

            @Override
            public void faied(String errorMsg) {
                hideProgressDialog();
                ToastTools.showShort(errorMsg);
            }
        });
    }

    /** Shows the code image over the list, with the code (the text after "&id=", else the one given) under it. */
    private void showHx(String url, String code) {
        // A null or empty URL shows nothing and leaves the overlay as it was.
        if (url == null || url.isEmpty()) {
            return;
        }
        // Example: for a URL ending in "&id=A1B2", at points at the '&' and substring(at + 4)
        // gives "A1B2"; without "&id=" the given code is shown, which is "" for a row's own code
        // button.
        int at = url.indexOf("&id=");
        tvCode.setText(at >= 0 ? url.substring(at + 4) : code);
        Glide.with(this).load(url).into(ivHxcode);
        clHxcode.setVisibility(View.VISIBLE);
    }
}
