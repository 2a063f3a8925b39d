/*
 * Binds each write-off code into its row with a 核销码： prefix and paints the copy label in the app's
 * main colour.
 */
package com.taltalix.m.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.entity.HxCode;

import java.util.List;

/** The write-off codes of an order: the code, a copy button and the code-image button. */
public class HxCodeAdapter extends BaseQuickAdapter<HxCode.ErrMsgBean.WriteOffCodeBean, BaseViewHolder> {

    public HxCodeAdapter(int layoutResId, List<HxCode.ErrMsgBean.WriteOffCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HxCode.ErrMsgBean.WriteOffCodeBean item) {
        helper.setText(R.id.tv_card_no, "核销码：" + item.getCard_no());
        // Set on every bind, so each row, new or recycled, takes the colour Constant gives at that
        // moment.
        helper.setTextColor(R.id.tv_copy, Constant.getMaincolor());
    }
}
