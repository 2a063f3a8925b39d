/*
 * Renders a list of ProductListBean rows for one order, each bound in onBindViewHolder from the
 * shared list, and forwards taps to an optional ItemClick callback. Views are looked up once per
 * holder and reused as RecyclerView recycles rows; a null list shows no rows.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.controller.Display;
import com.taltalix.m.entity.AllOrderListOrderListVo;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.event.ItemClick;

import java.util.List;

/** The products of one order-list row: picture, name, sku, price and count; a tap reports the position. */
public class AllOrderItemAdapter extends RecyclerView.Adapter<AllOrderItemAdapter.Holder> {

    private final Activity context;
    private final List<ProductListBean> list;
    private ItemClick itemClick;

    public AllOrderItemAdapter(Activity context, List<ProductListBean> list, AllOrderListOrderListVo order, Display display,
                               String order_no_txt, String type_name) {
        this.context = context;
        this.list = list;
    }

    /**
     * May be set or replaced at any time; each tap reads the current field, so rows already bound
     * pick up the new callback.
     */
    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adapter_all_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ProductListBean product = list.get(position);
        Glide.with(context).load(product.getImage()).placeholder(R.drawable.icon_defult).into(holder.pic);
        holder.name.setText(product.getName());
        // A null sku text is shown as an empty string.
        holder.sku.setText(product.getSku_data_txt() == null ? "" : product.getSku_data_txt());
        // Values are joined as they are; for example, price 12.5 and count 2 show as ￥12.5 and x2.
        holder.price.setText("￥" + product.getPrice());
        holder.num.setText("x" + product.getPro_num());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The holder's current position is read at tap time rather than the bound
                    // position, so the index stays right after rows move; it may be NO_POSITION
                    // (-1) during a layout change.
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView name, sku, price, num;

        Holder(View view) {
            super(view);
            pic = view.findViewById(R.id.iv_pic);
            name = view.findViewById(R.id.tv_name);
            sku = view.findViewById(R.id.tv_sku);
            price = view.findViewById(R.id.tv_price);
            num = view.findViewById(R.id.tv_num);
        }
    }
}
