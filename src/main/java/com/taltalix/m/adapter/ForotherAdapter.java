/*
 * Renders order cards. Each card shows a two-digit sequence number, the recipient and address, the
 * paid amount in the theme colour, a shipping status label chosen from is_package, a postage line,
 * and the order's products inflated as child rows. Every highlighted text takes its colour from
 * Constant.getMaincolor. Any exception while filling a card is swallowed, so a malformed order
 * leaves that card partly filled.
 */
package com.taltalix.m.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.ForotherMainBean;
import com.taltalix.m.constants.Constant;

import java.util.List;

public class ForotherAdapter extends BaseQuickAdapter<ForotherMainBean.DataBeanX, BaseViewHolder> {

    public ForotherAdapter(int layoutResId, @Nullable List<ForotherMainBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForotherMainBean.DataBeanX item) {
        try {
            int addPosition = helper.getAdapterPosition() + 1;
            // Numbers are one-based and zero-padded below ten: index 0 shows 01 and index 11 shows
            // 12.
            helper.setText(R.id.tv_num, addPosition < 10 ? "0" + addPosition : "" + addPosition);
            helper.setTextColor(R.id.tv_num, Constant.getMaincolor());
            helper.setText(R.id.tv_name, "收货人：" + item.getAddress_user() + "(" + item.getAddress_tel() + ")");
            helper.setText(R.id.tv_address, "地址：" + item.getProvince_txt() + item.getCity_txt() + item.getCounty_txt() + item.getAddress());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Constant.getMaincolor());
            SpannableStringBuilder builder = new SpannableStringBuilder("实付：￥" + item.getTrue_total());
            // The span starts at index 3, the ￥ sign after the three-character label, so the sign
            // and amount are coloured; for 12.5 the text 实付：￥12.5 has 8 characters and 3 to 8 are
            // coloured.
            builder.setSpan(colorSpan, 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_shifu, builder);

            helper.setTextColor(R.id.tv_status, Constant.getMaincolor());
            // Both action labels are hidden first and shown again only for status 3, so a recycled
            // card never keeps the buttons of a confirmed order; values outside 0 to 3 set no
            // status text.
            helper.setGone(R.id.tv_shouhuo_dkxd, true);
            helper.setGone(R.id.tv_wuliu_dkxd, true);
            switch (item.getIs_package()) {
                case 0:
                    helper.setText(R.id.tv_status, "未发货");
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "待收货");
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "部分发货");
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "确认收货");
                    helper.setGone(R.id.tv_shouhuo_dkxd, false);
                    helper.setGone(R.id.tv_wuliu_dkxd, false);
                    break;
            }

            helper.setText(R.id.tv_yunfei, "免运费");
            String postage = item.getPostage();
            // Postage is a numeric string: null or 0.00 keeps the free-postage text, while 8 gives
            // 含￥8运费; a non-numeric string throws and the outer catch skips the rest of the card.
            if (postage != null && Double.parseDouble(postage) != 0) {
                helper.setText(R.id.tv_yunfei, "含￥" + postage + "运费");
            }

            LinearLayout ll_goods_list = helper.getView(R.id.ll_goods_list);
            // A card with no products must not keep the goods of the order it showed before.
            ll_goods_list.removeAllViews();
            ForotherMainBean.DataBeanX.ProductListBean productList = item.getProduct_list();
            if (productList != null) {
                List<ForotherMainBean.DataBeanX.ProductListBean.DataBean> pro_list = productList.getData();
                if (pro_list != null && pro_list.size() > 0) {
                    initGoodsInfo(pro_list, ll_goods_list);
                }
            }

            helper.setTextColor(R.id.tv_more, Constant.getMaincolor());
            // The more label is visible only when the product list reports another page.
            helper.setGone(R.id.tv_more, productList != null && productList.isNext_page() ? false : true);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the container and inflates one fresh goods row per product, filling the image, the
     * name, the quantity as x plus the count, the SKU name, the original price and the paid price
     * in the theme colour.
     */
    private void initGoodsInfo(List<ForotherMainBean.DataBeanX.ProductListBean.DataBean> data, LinearLayout ll_goods_list) {
        ll_goods_list.removeAllViews();
        for (ForotherMainBean.DataBeanX.ProductListBean.DataBean dataBean : data) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goodsinfo_formain, ll_goods_list, false);
            ImageView iv_image = view.findViewById(R.id.iv_image);
            Glide.with(getContext()).load(dataBean.getImage()).into(iv_image);
            TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
            tv_goods_name.setText(dataBean.getName() + "");
            TextView tv_count = view.findViewById(R.id.tv_count);
            tv_count.setText("x" + dataBean.getPro_num());
            TextView tv_sku_name = view.findViewById(R.id.tv_sku_name);
            tv_sku_name.setText(dataBean.getSku_name() + "");
            TextView tv_oriprice = view.findViewById(R.id.tv_oriprice);
            tv_oriprice.setText("¥" + dataBean.getPro_price());
            TextView tv_goods_price = view.findViewById(R.id.tv_goods_price);
            tv_goods_price.setTextColor(Constant.getMaincolor());
            tv_goods_price.setText("¥" + dataBean.getTrue_total());

            ll_goods_list.addView(view);
        }
    }

}
