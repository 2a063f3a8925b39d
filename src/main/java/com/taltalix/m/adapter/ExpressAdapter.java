/*
 * Renders one tracking step of a shipment per row: the step's text and time, a circle marker
 * tinted with the theme colour, and a connector line that is hidden on the last row so the
 * timeline stops at the final step.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.LogisticsTraceBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.utils.DrawableTintUtil;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean, BaseViewHolder> {
    private List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> data;

    public ExpressAdapter(int layoutResId, @Nullable List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean item) {
        // Any exception, such as a missing view or a null data list, is swallowed and leaves the
        // row partly filled.
        try {
            helper.setText(R.id.tv_content, "" + item.getContext());
            helper.setText(R.id.tv_date, "" + item.getTime());
            // The connector is shown first and then hidden only for the final row, because a
            // recycled row may still carry the hidden state from an earlier bind.
            helper.setVisible(R.id.view_lines, true);
            if (helper.getAdapterPosition() == data.size() - 1) {
                helper.setVisible(R.id.view_lines, false);
            }

            ImageView ivf = helper.getView(R.id.cl_iconf);
            ivf.setImageDrawable(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle), Constant.getMaincolor()));
        } catch (Exception e) {
        }
    }

}
