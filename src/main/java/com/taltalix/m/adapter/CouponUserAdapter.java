/*
 * Fills one item_coupon_user row per CouponUser from a list that can be swapped later. It turns
 * the limit amount into a usage rule and the use flag into a status. Taps go to the optional
 * ItemClick listener with the row's current position.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalix.m.R;
import com.taltalix.m.entity.CouponUser;
import com.taltalix.m.event.ItemClick;

import java.util.List;

/**
 * The user's coupons (OrderListFragment): amount, name, rule, validity and whether it was used.
 */
public class CouponUserAdapter extends RecyclerView.Adapter<CouponUserAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final because setCoupon_list replaces it. Null is allowed and counts as an empty list in
     * getItemCount.
     */
    private List<CouponUser> coupon_list;
    /** Row taps; may be null. */
    private final ItemClick itemClick;

    public CouponUserAdapter(Context context, List<CouponUser> coupon_list, ItemClick itemClick) {
        this.context = context;
        this.coupon_list = coupon_list;
        this.itemClick = itemClick;
    }

    /** Shows the given list; type 1 is the user's own coupons, the only kind this list shows. */
    public void setCoupon_list(List<CouponUser> coupon_list, int type) {
        this.coupon_list = coupon_list;
        // A full refresh is needed because the whole list reference was swapped, not edited in
        // place.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponUser coupon = coupon_list.get(position);
        holder.money.setText("¥" + coupon.getFace_money());
        holder.name.setText(coupon.getCname());
        // A limit that parses to zero, or cannot be parsed, reads as unconditional. "0" or "0.00"
        // gives 无条件使用, while "100" gives 满100元使用.
        holder.rule.setText(isZero(coupon.getLimit_money()) ? "无条件使用" : "满" + coupon.getLimit_money() + "元使用");
        holder.time.setText(coupon.getStart_time_str() + " 至 " + coupon.getEnd_time_str());
        // Only the exact string "1" counts as used; null or any other value shows 未使用.
        holder.state.setText("1".equals(coupon.getIs_use()) ? "已使用" : "未使用");
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) {
                // The position is read at tap time, not captured at bind time, so it stays right
                // after items move. It can be NO_POSITION (-1) while the row is being removed.
                itemClick.itemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Returns true for a value equal to zero and also for null or non-numeric text.
     * Double.parseDouble throws NullPointerException or NumberFormatException for those, and both
     * are RuntimeExceptions caught below.
     */
    private static boolean isZero(String money) {
        try {
            return Double.parseDouble(money) == 0;
        } catch (RuntimeException e) {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return coupon_list == null ? 0 : coupon_list.size();
    }

    /**
     * Looks up the five text views once per inflated row, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView money;
        final TextView name;
        final TextView rule;
        final TextView time;
        final TextView state;

        ViewHolder(View view) {
            super(view);
            money = view.findViewById(R.id.tv_coupon_user_money);
            name = view.findViewById(R.id.tv_coupon_user_name);
            rule = view.findViewById(R.id.tv_coupon_user_rule);
            time = view.findViewById(R.id.tv_coupon_user_time);
            state = view.findViewById(R.id.tv_coupon_user_state);
        }
    }
}
