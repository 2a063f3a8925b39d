/*
 * Binds each recommended product on the coupon detail page to a row. Glide loads the product image
 * into the row's icon, then the name, the price prefixed with ¥ and the sales count are set as
 * text. Any exception while binding is caught and printed.
 */
package com.taltalix.m.coupon.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.coupon.bean.CouponDetailBean;

import java.util.List;

/**
 * 卡券详情页面---推荐商品---适配器
 */

public class CouponDetailAdapter extends BaseQuickAdapter<CouponDetailBean.ProductListBean, BaseViewHolder> {

    Context mcontext;

    public CouponDetailAdapter(Context context, int layoutResId, List<CouponDetailBean.ProductListBean> data) {
        super(layoutResId, data);
        this.mcontext = context;


    }

    @Override
    protected void convert(BaseViewHolder holder, CouponDetailBean.ProductListBean item) {

        try {

            // Requires the layout to contain an ImageView with this id; getView returns it typed
            // by assignment.
            ImageView imageView = holder.getView(R.id.iv_goodicon);

            //加载商品图片
            Glide.with(getContext())
                    .load(item.getImage())
                    .into(imageView);

            // Concatenating with "" turns a null name into the visible text "null" instead of
            // throwing.
            holder.setText(R.id.tv_name, item.getName() + "");
            holder.setText(R.id.tv_amount, "¥" + item.getPrice());
            holder.setText(R.id.tv_count, "销量:" + item.getSales());


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
