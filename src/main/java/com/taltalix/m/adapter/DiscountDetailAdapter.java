/*
 * Shows an AmountDetailBean list as label and value rows of item_discount_detail in a
 * ListView-style adapter. setList swaps the list and refreshes, and a null list shows no rows.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.bean.AmountDetailBean;

import java.util.List;

/** The amount breakdown of an order: one label/amount row per entry. */
public class DiscountDetailAdapter extends BaseAdapter {

    private final Activity activity;
    private List<AmountDetailBean> list;

    public DiscountDetailAdapter(Activity activity, List<AmountDetailBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setList(List<AmountDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AmountDetailBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a missing one is inflated. Passing false
        // keeps it unattached, so the parent's layout params still apply.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_discount_detail, parent, false);
        }
        // Both texts are set on every call, so a reused row never keeps the previous entry's
        // values.
        AmountDetailBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_amount_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_amount_value)).setText(bean.getValue());
        return convertView;
    }
}
