/*
 * Binds each live product into a row with its name, a ¥-prefixed price and its picture loaded
 * through Glide.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.zc.AnchorInfo;

import java.util.List;

/** The products of a running live, in the live card on a creator's page. */
public class ZcHomeLiveShaopAdapter extends BaseQuickAdapter<AnchorInfo.LiveBean.ProductsBean, BaseViewHolder> {

    public ZcHomeLiveShaopAdapter(int layoutResId, List<AnchorInfo.LiveBean.ProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo.LiveBean.ProductsBean item) {
        // Appending "" makes the value a String for setText.
        helper.setText(R.id.tv_live_shop_name, item.getName() + "");
        helper.setText(R.id.tv_live_shop_price, "¥" + item.getPrice());
        // The empty image shows while the picture loads; no error image is set.
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.empty_default)
                .into((ImageView) helper.getView(R.id.iv_live_shop));
    }
}
