/*
 * Binds each activity into a row: its type code is mapped to a label by typeName, then come the
 * name, a ¥-prefixed price and the picture loaded by Glide.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.MoreActivityBean;

import java.util.List;

/** The rows of MoreActivity: picture, kind, name and price of each activity. */
public class MoreAdapter extends BaseQuickAdapter<MoreActivityBean.ErrMsgBean.ContentBean, BaseViewHolder> {

    public MoreAdapter(int layoutResId, List<MoreActivityBean.ErrMsgBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreActivityBean.ErrMsgBean.ContentBean item) {
        holder.setText(R.id.tv_type, typeName(item.getType()));
        holder.setText(R.id.tv_name, item.getName());
        // A null price leaves the field blank rather than showing the currency prefix on its own.
        holder.setText(R.id.tv_price, item.getPrice() != null ? "¥" + item.getPrice() : "");
        // The default empty image stands in while the picture loads and stays if the load fails.
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default).into((ImageView) holder.getView(R.id.iv_image));
    }

    /** The label of an activity type code, as on MoreActivity's tabs. */
    static String typeName(String type) {
        if ("1".equals(type)) return "预售";
        if ("2".equals(type)) return "拼团";
        if ("4".equals(type)) return "砍价";
        if ("5".equals(type)) return "秒杀";
        return "";
    }
}
