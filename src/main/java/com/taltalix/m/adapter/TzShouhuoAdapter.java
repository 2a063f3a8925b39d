/*
 * Binds each shipment product into a row: a check image from its checked flag, then the name,
 * spec, quantity and picture. The row shows the flag as it was at bind time, so a changed flag
 * needs a notify before the row redraws.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.activity.group.bean.UserArriveBean;

import java.util.List;

/**
 * The products of a shipment on the arrival check screen, each with its check mark.
 */
public class TzShouhuoAdapter extends BaseQuickAdapter<UserArriveBean.ListBean, BaseViewHolder> {

    public TzShouhuoAdapter(int layout, List<UserArriveBean.ListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserArriveBean.ListBean item) {
        helper.setImageResource(R.id.iv_item_check, item.isChecked() ? R.drawable.icon_point_check_yes : R.drawable.icon_point_check_normal_tz);
        helper.setText(R.id.tv_name, item.getName());
        // A null sku name shows as blank.
        helper.setText(R.id.tv_spec, item.getSku_name() == null ? "" : item.getSku_name());
        helper.setText(R.id.tv_num, "x" + item.getPro_num());
        // icon_defult appears only if the load fails; nothing is shown while the picture loads.
        Glide.with(getContext()).load(item.getImage()).error(R.drawable.icon_defult).into((ImageView) helper.getView(R.id.iv_goods));
    }
}
