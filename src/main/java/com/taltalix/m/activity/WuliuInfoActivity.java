/*
 * Loads an order's logistics trace once on open and lists one row per shipment. BABaseActivity
 * calls initGui, initAction and initData in that order, so the empty-state view and the adapter
 * exist before the request in initData starts. The adapter is built over the shipments list, which
 * the callbacks refill in place, so notifyDataSetChanged is enough to redraw. Tapping the copy
 * icon on a row copies that row's express number and shows a toast.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.WuliuInfoAdapter;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.bean.LogisticsTraceBean;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.UtilsMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息: the shipments of an order (extras order_no and, for one delivery of an order for others,
 * id_str), one row per product with its courier and trace; the copy button copies the express number.
 */
@Route(path = ARouterConstants.WULIUINFOACTIVITY)
public class WuliuInfoActivity extends BABaseActivity {

    /**
     * Handed to the adapter by reference and, being final, never replaced; the callbacks clear and
     * refill it so the adapter keeps seeing the current rows.
     */
    private final List<LogisticsTraceBean.DataBean.ProductlogisticsBean> shipments = new ArrayList<>();
    private WuliuInfoAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wuliu_info;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("物流信息");
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    protected void initAction() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview_wuliu);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WuliuInfoAdapter(R.layout.item_wuliu_info, shipments);
        // Child clicks fire only for ids registered here; without this the copy icon's tap would
        // not reach the listener below.
        adapter.addChildClickViewIds(R.id.iv_copy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes shipments directly, which matches the adapter's rows
                // because both share the same list.
                UtilsMethod.CopyToClipboard(activity, shipments.get(position).getExpress_no());
                ToastTools.showShort("复制成功");
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String orderNo = getIntent().getStringExtra("order_no");
        String idStr = getIntent().getStringExtra("id_str");
        showProgressDialog();
        // Missing extras become empty strings, so a screen opened with only order_no sends an
        // empty id_str rather than null.
        new PublicController().getLogisticsTrace(orderNo == null ? "" : orderNo, idStr == null ? "" : idStr,
                new IServiece.ILogisticsTrace() {
                    @Override
                    public void onSuccess(LogisticsTraceBean logisticsTraceBean) {
                        hideProgressDialog();
                        // Clearing first means a null data or null product list leaves the list
                        // empty, which then shows the empty view.
                        shipments.clear();
                        if (logisticsTraceBean.getData() != null && logisticsTraceBean.getData().getProductlogistics() != null) {
                            shipments.addAll(logisticsTraceBean.getData().getProductlogistics());
                        }
                        adapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(shipments.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }
}
