/*
 * Binds each of the user's own coupons to a row, first choosing the row's active or expired look
 * and then filling its texts. Only is_invalid 1 together with is_use "0" gets the active style;
 * every other combination gets the expired style with a grey-tinted tag. A later is_use check
 * overrides the button text after the style is chosen, so a used coupon keeps the expired colours
 * but reads 已使用. A corner badge shows the count when user_num exceeds 1, and any exception while
 * binding is caught and printed.
 */
package com.taltalix.m.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.coupon.bean.CouponMineBean;
import com.taltalix.m.utils.DrawableTintUtil;
import com.haozhang.lib.SlantedTextView;

import java.util.List;

/**
 * 我的卡券---适配器
 */

public class CouponMineAdapter extends BaseQuickAdapter<CouponMineBean.CouponListBean, BaseViewHolder> {

    Context mcontext;

    public CouponMineAdapter(Context context, int layoutResId, List<CouponMineBean.CouponListBean> data) {
        super(layoutResId, data);
        this.mcontext = context;


    }

    @Override
    protected void convert(BaseViewHolder holder, CouponMineBean.CouponListBean item) {

        try {

            // 根据是否失效显示不同的背景色
            if (item.getIs_invalid() == 1 && item.getIs_use().equals("0")) {
                holder.setBackgroundResource(R.id.tv_is_receive, R.drawable.circle20wai_white_bg);
                holder.setTextColor(R.id.tv_is_receive, getContext().getColor(R.color.white));
                holder.setText(R.id.tv_is_receive, "立即使用");
                holder.setBackgroundResource(R.id.cl_bgview, R.drawable.bg_newcoupon);
                holder.setBackgroundResource(R.id.tv_physicals_type, R.drawable.bg_tag_newcoupon);

            } else {
                // Reached when is_invalid is not 1 or is_use is anything but "0", for example a
                // used coupon with is_use "1".
                holder.setBackgroundResource(R.id.tv_is_receive, R.drawable.circle20_white_bg_coupon);
                holder.setTextColor(R.id.tv_is_receive, Color.parseColor("#818C9A"));
                holder.setText(R.id.tv_is_receive, "已失效");
                holder.setBackgroundResource(R.id.cl_bgview, R.drawable.bg_newcoupon_fail);

                // The tag is tinted with the same grey as the button text, set on the view
                // directly rather than through a drawable id as in the active branch.
                TextView tv = holder.getView(R.id.tv_physicals_type);
                tv.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.bg_tag_newcoupon_fail), Color.parseColor("#818C9A")));
            }

            // Must run after the if/else so it replaces the 已失效 text the else branch just set; a
            // null is_use would already have thrown at the style check.
            if (item.getIs_use().equals("1")) {
                holder.setText(R.id.tv_is_receive, "已使用");
            }

            // A null cname shows as the text "null".
            holder.setText(R.id.tv_name, item.getCname() + "");
            holder.setText(R.id.tv_physicals_type, item.getPhysicals_type() == 1 ? "所有门店" : "限门店");

            //时间有效期状态显示
            holder.setText(R.id.tv_time, item.getValue_type().equals("1") ? (item.getStart_time_str() + " 至 " + item.getEnd_time_str()) :
                    ("领取" + item.getLate_begin() + "天生效 有效期" + item.getLate_value() + "天"));

            holder.setText(R.id.tv_coupon_amount, item.getFace_money());
            // Same rule as the center list: "0" or "0.00" means no minimum, "50" gives 满50元使用; a
            // null or non-numeric value throws and skips the store-type and badge steps below.
            holder.setText(R.id.tv_rules, (Double.parseDouble(item.getLimit_money()) == 0 ? "无条件使用" : "满" + item.getLimit_money() + "元使用"));


            //商品是否适用显示  live_type为null或0时按is_all_product显示
            if (item.getLive_type() != null && !item.getLive_type().equals("0")) {
                //特殊直播间卡券
                holder.setText(R.id.tv_is_all_product, "仅直播间使用");
            } else {
                // Reached when live_type is null or "0"; any other non-null value, such as "2",
                // takes the live-only label above instead.
                holder.setText(R.id.tv_is_all_product, item.getIs_all_product().equals("0") ? "所有商品适用" : "部分商品适用");
            }


            //多张卡券
            if (item.getUser_num() > 1) {
                // Passing false makes the badge visible again, needed because a recycled row may
                // have hidden it.
                holder.setGone(R.id.slantedtextview, false);
                SlantedTextView slated = holder.getView(R.id.slantedtextview);

                // For example user_num 3 shows 3张.
                slated.setText(item.getUser_num() + "张");
            } else {
                // Hides the badge for 0 or 1, including the default 0 when user_num was never set.
                holder.setGone(R.id.slantedtextview, true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
