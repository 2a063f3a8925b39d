/*
 * Lists entries by name in a RecyclerView, one inflated row per entry, and reports row taps
 * through a click listener set from outside. The adapter holds the caller's list reference
 * directly, so setList and remove change what it shows and then redraw every row. The holder's
 * text view is bound by ButterKnife in the holder's constructor.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taltalix.m.R;
import com.taltalix.m.entity.ExpressBean;
import com.taltalix.m.event.ItemClick;

import java.util.List;

public class ExpressListRvAdap extends RecyclerView.Adapter<ExpressListRvAdap.ViewHolder> {

    Context context;
    List<ExpressBean> list;
    private ItemClick itemClickLitener;

    public ExpressListRvAdap(Context context, List<ExpressBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ExpressBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * position must lie within the list, or List.remove throws; the list must also be non-null
     * here.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The listener reports the position captured at bind time; remove rebinds every row
        // through notifyDataSetChanged, so later taps get fresh positions.
        final ExpressBean expressBean = list.get(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(v, position);
                }
            }

        });

        viewHolder.tvBankName.setText(expressBean.getName());

    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
