/*
 * Binds each coupon-center entry to one list row through BaseQuickAdapter's convert callback,
 * which the library calls with a row's holder and the item at that position. The constructor
 * passes the row layout and data list to the superclass. convert turns the entry's flags into
 * label text and picks the claim-button style. Any exception while binding is caught and printed,
 * so a bad entry leaves its row partly filled instead of stopping the list.
 */
package com.taltalix.m.coupon.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.coupon.CouponCenterBean;

import java.util.List;

/**
 * 领券中心---适配器
 */
public class CouponCenterAdapter extends BaseQuickAdapter<CouponCenterBean.CouponListBean, BaseViewHolder> {

    Context mcontext;

    public CouponCenterAdapter(Context context, int layoutResId, List<CouponCenterBean.CouponListBean> data) {
        super(layoutResId, data);
        this.mcontext = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenterBean.CouponListBean item) {

        try {


            helper.setText(R.id.tv_name, item.getName() + "");
            helper.setText(R.id.tv_physicals_type, item.getPhysicals_type() == 1 ? "所有门店" : "限门店");
            // A null is_all_product makes equals throw here; the catch below then skips every
            // later field, so those views keep whatever a recycled row last showed.
            helper.setText(R.id.tv_is_all_product, item.getIs_all_product().equals("0") ? "所有商品适用" : "部分商品适用");

            //时间有效期状态显示  根据value_type判断绝对还是相对时间
            helper.setText(R.id.tv_time, item.getValue_type().equals("1") ? (item.getStart_time_str() + " 至 " + item.getEnd_time_str()) :
                    ("领取" + item.getLate_begin() + "天生效 有效期" + item.getLate_value() + "天"));

            helper.setText(R.id.tv_coupon_amount, item.getFace_money());

            // Compares numerically, so "0" and "0.00" both read 无条件使用, while "100" gives 满100元使用;
            // a null or non-numeric value throws and skips the button styling below.
            helper.setText(R.id.tv_rules, (Double.parseDouble(item.getLimit_money()) == 0 ? "无条件使用" : "满" + item.getLimit_money() + "元使用"));

            // 1 gives the filled 立即使用 button and 2 the outlined 点击领取 button; any other value
            // leaves the button as the recycled view had it.
            if (item.getIs_receive() == 1) {
                helper.setBackgroundResource(R.id.tv_is_receive, R.drawable.circle20wai_white_bg);
                helper.setTextColor(R.id.tv_is_receive, getContext().getColor(R.color.white));
                helper.setText(R.id.tv_is_receive, "立即使用");
            } else if (item.getIs_receive() == 2) {
                helper.setTextColor(R.id.tv_is_receive, getContext().getColor(R.color.btn_negative_hover));
                helper.setBackgroundResource(R.id.tv_is_receive, R.drawable.circle20_white_bg_coupon);
                helper.setText(R.id.tv_is_receive, "点击领取");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
