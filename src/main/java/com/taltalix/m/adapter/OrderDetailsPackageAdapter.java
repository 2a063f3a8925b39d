/*
 * Lists an order's packages in item_order_package rows for a ListView, numbering them from one in
 * list order. Each row shows the courier and tracking number. setPackage_list swaps the data and
 * refreshes.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.entity.OrderDetailsPackageListVo;

import java.util.List;

/** The shipment packages of an order: courier and tracking number per row. */
public class OrderDetailsPackageAdapter extends BaseAdapter {

    private final Activity activity;
    private List<OrderDetailsPackageListVo> package_list;

    public OrderDetailsPackageAdapter(Activity activity, List<OrderDetailsPackageListVo> package_list) {
        this.activity = activity;
        this.package_list = package_list;
    }

    public void setPackage_list(List<OrderDetailsPackageListVo> package_list) {
        this.package_list = package_list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any package data is set.
        return package_list == null ? 0 : package_list.size();
    }

    @Override
    public OrderDetailsPackageListVo getItem(int position) {
        return package_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled one is reused and both of its texts are
        // overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_order_package, parent, false);
        }
        OrderDetailsPackageListVo vo = package_list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_package_express)).setText("包裹" + (position + 1) + "  " + (vo.getExpress_name() == null ? "" : vo.getExpress_name()));
        ((TextView) convertView.findViewById(R.id.tv_package_no)).setText("运单号：" + vo.getExpress_no());
        return convertView;
    }
}
