/*
 * Binds each property bean as a key/value row, writing its name and value into two text views. The
 * "" + prefix shows a null field as "null", and any exception during binding is swallowed.
 */
package com.taltalix.m.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.PropertyListBean;

import java.util.List;

public class YuyueAdapter extends BaseQuickAdapter<PropertyListBean, BaseViewHolder> {


    public YuyueAdapter(int layoutResId, List<PropertyListBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, PropertyListBean item) {

        try {


            helper.setText(R.id.tv_key, ""+item.getName());
            helper.setText(R.id.tv_value, ""+item.getValue());

        } catch (Exception e) {
        }

    }
}
