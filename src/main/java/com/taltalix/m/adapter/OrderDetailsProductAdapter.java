/*
 * Binds an order's products into item_order_product rows of a RecyclerView. The price text and the
 * return button depend on flags set by setProduct_list. The two listeners are set separately and
 * may stay null, in which case taps are dropped. The flags default to false and null until
 * setProduct_list runs, so it should be called when the order data arrives.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.event.ItemClick;

import java.util.List;

/**
 * The products of an order: picture, name, sku, price and quantity. A row tap goes to the item
 * listener; the return button (labelled by the server) goes to ITuihuo with the product's pigcms_id.
 */
public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.Holder> {

    private final Activity activity;
    private List<ProductListBean> product_list;
    /**
     * True for reservation orders and also for community orders; when true, no row shows the
     * return button.
     */
    private boolean isType10;
    /**
     * Only the exact value "1" switches prices to the points form.
     */
    private String is_point_order;
    private ItemClick itemClick;
    private ITuihuo iTuihuo;

    public interface ITuihuo {
        void returnGoods(String type, String id);
    }

    public OrderDetailsProductAdapter(Activity activity, List<ProductListBean> product_list) {
        this.activity = activity;
        this.product_list = product_list;
    }

    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setiTuihuo(ITuihuo iTuihuo) {
        this.iTuihuo = iTuihuo;
    }

    /** isType10: a reservation order (no returns); is_point_order "1": prices shown with points; community orders have no returns either. */
    public void setProduct_list(List<ProductListBean> product_list, boolean isType10, String is_point_order, String is_community) {
        this.product_list = product_list;
        // Folds the community flag into isType10, so one check in onBindViewHolder hides returns
        // for both kinds. An is_community of "1" hides them even when isType10 is false.
        this.isType10 = isType10 || "1".equals(is_community);
        this.is_point_order = is_point_order;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_order_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ProductListBean bean = product_list.get(position);
        Glide.with(activity).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.image);
        holder.name.setText(bean.getName());
        holder.sku.setText(bean.getSku_data_txt() == null ? "" : bean.getSku_data_txt());
        // Point orders show points plus cash: 200 points with a price of 9.90 reads "200积分+¥9.90",
        // while other orders read "¥9.90".
        holder.price.setText("1".equals(is_point_order)
                ? bean.getPoint_exchange_num() + "积分+¥" + bean.getPrice() : "¥" + bean.getPrice());
        holder.num.setText("x" + bean.getPro_num());
        final String label = bean.getReturn_btn();
        // The button shows only when returns are allowed and the server sent a non-empty label.
        // The else branch must hide it, or a recycled row would keep the previous product's
        // button.
        if (!isType10 && !TextUtils.isEmpty(label)) {
            holder.tuihuo.setVisibility(View.VISIBLE);
            holder.tuihuo.setText(label);
            holder.tuihuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iTuihuo != null) {
                        // Passes the label text as the type, together with this product's
                        // pigcms_id, so the handler tells return kinds apart by the server's
                        // wording.
                        iTuihuo.returnGoods(label, bean.getPigcms_id());
                    }
                }
            });
        } else {
            holder.tuihuo.setVisibility(View.GONE);
        }
        // The listener is replaced at every bind, and the position is read at tap time so it
        // matches the row's current place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return product_list == null ? 0 : product_list.size();
    }

    /**
     * Finds the six views once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView sku;
        final TextView price;
        final TextView num;
        final TextView tuihuo;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_product_image);
            name = view.findViewById(R.id.tv_product_name);
            sku = view.findViewById(R.id.tv_product_sku);
            price = view.findViewById(R.id.tv_product_price);
            num = view.findViewById(R.id.tv_product_num);
            tuihuo = view.findViewById(R.id.tv_product_tuihuo);
        }
    }
}
