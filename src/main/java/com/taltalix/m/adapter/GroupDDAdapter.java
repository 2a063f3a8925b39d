package com.taltalix.m.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.GroupDdBean;

import java.util.List;

/**
 * The order rows of the order management screen: the all-orders rows without the totals, the
 * profit and the paid date.
 */
public class GroupDDAdapter extends GroupAllDDAdapter {

    public GroupDDAdapter(int layout, List<GroupDdBean.OrderListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDdBean.OrderListBean item) {
        super.convert(helper, item);
        helper.setGone(R.id.tv_num_msg, true);
        helper.setGone(R.id.tv_lirun, true);
        helper.setGone(R.id.tv_time, true);
    }
}
