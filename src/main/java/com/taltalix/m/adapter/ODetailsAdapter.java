/*
 * Binds each ODetailsBean as a name and content pair into the two text views of its row, with no
 * formatting of either value.
 */
package com.taltalix.m.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.ODetailsBean;

import java.util.List;

/** The order's info rows (number, times, pay method...): name and content. */
public class ODetailsAdapter extends BaseQuickAdapter<ODetailsBean, BaseViewHolder> {

    public ODetailsAdapter(int layoutResId, List<ODetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ODetailsBean item) {
        helper.setText(R.id.tv_odetail_name, item.getName());
        helper.setText(R.id.tv_odetail_content, item.getContent());
    }
}
