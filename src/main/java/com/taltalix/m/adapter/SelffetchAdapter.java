/*
 * Binds pick-up items, showing an optional group title and a check mark only for arrived items.
 * The goods block of the rest is dimmed.
 */
package com.taltalix.m.adapter;

import android.text.TextUtils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.SelffetchOrderBean;

import java.util.List;

/**
 * The goods of a pick-up code: arrived rows ("1"/"-1") with a check mark, then the rows still on
 * the way ("2"/"-2") greyed and without one. A group's first row carries its title.
 */
public class SelffetchAdapter extends BaseQuickAdapter<SelffetchOrderBean.OrderListBean, BaseViewHolder> {

    public SelffetchAdapter(int layout, List<SelffetchOrderBean.OrderListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelffetchOrderBean.OrderListBean item) {
        // Only "1" and "-1" count as arrived; any other type, null included, is treated as still
        // on the way.
        boolean arrived = "1".equals(item.getType()) || "-1".equals(item.getType());
        // The title is hidden when it is null or empty, so only rows that carry one show a header.
        helper.setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setGone(R.id.iv_item_check, !arrived);
        // The check image is chosen from the checked flag on every bind, hidden or not; only its
        // visibility depends on arrival.
        helper.setImageResource(R.id.iv_item_check, item.isChecked() ? R.drawable.icon_point_check_yes : R.drawable.icon_point_check_normal_tz);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getSku_name() == null ? "" : item.getSku_name());
        helper.setText(R.id.tv_num, "x" + item.getPro_num());
        helper.setText(R.id.tv_orderno, "订单号：" + item.getOrder_no());
        // Both alphas are set, since a recycled view may still carry the 0.5 of a row that had not
        // arrived.
        helper.getView(R.id.cl_goods).setAlpha(arrived ? 1f : 0.5f);
        Glide.with(getContext()).load(item.getImage()).error(R.drawable.icon_defult).into((ImageView) helper.getView(R.id.iv_goods));
    }
}
