/*
 * Drives a row of channel titles in a RecyclerView, tracking selection in a boolean list parallel
 * to the channels plus the index of the current one. For a non-empty list, construction and
 * setList reset the selection to the first channel. A tap moves the highlight, redraws all rows,
 * and only then calls the ItemClick listener with the tapped position. Only the first of the three
 * row styles is ever shown.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.entity.home.LiveConponmentBean;
import com.taltalix.m.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class C_LiveTitleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LiveConponmentBean.ContentBean.ArrChannelBean> list;
    private ItemClick itemClick;
    /**
     * One entry per channel, exactly one true after initSelect; selectItem is the index of that
     * true entry.
     */
    private List<Boolean> selectList;
    private int selectItem = 0;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public C_LiveTitleAdapter(Context context, List<LiveConponmentBean.ContentBean.ArrChannelBean> arrChannel) {
        this.context = context;
        this.list = arrChannel;
        initSelect();
    }

    public void setList(List<LiveConponmentBean.ContentBean.ArrChannelBean> arrChannel) {
        this.list = arrChannel;
        initSelect();
        notifyDataSetChanged();
    }

    private void initSelect() {
        // With a null or empty list the selection is left as it was; getItemCount then returns 0,
        // so no row reads it.
        if (list != null && list.size() > 0) {
            if (selectList == null)
                selectList = new ArrayList<>();
            // start over with only the first channel selected
            selectList.clear();
            selectItem = 0;
            for (int i = 0; i < list.size(); i++) {
                selectList.add(false);
            }
            selectList.set(0, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout root's XML width and height are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_details_item_group_goods4_title, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final LiveConponmentBean.ContentBean.ArrChannelBean bean = list.get(position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            //style1
            holder.llStyle1.setVisibility(View.VISIBLE);
            holder.llStyle2.setVisibility(View.GONE);
            holder.llStyle3.setVisibility(View.GONE);
            holder.tvTitle1.setText(bean.getChannel_rename());
            // The selected channel shows its underline in the main color and a bold 15 sp title;
            // others hide the underline and use a normal 14 sp title.
            holder.tvTitleBg1.setVisibility(selectList.get(position)?View.VISIBLE:View.GONE);
            holder.tvTitleBg1.setBackgroundColor(Constant.getMaincolor());
            if (selectList.get(position)) {
                holder.tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tvTitle1.setTextSize(15);
            } else {
                holder.tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvTitle1.setTextSize(14);
            }
            // Up to six channels share the screen width equally, e.g. 1080 px across 4 channels
            // gives 270 each; with more, the layout's own width is kept.
            if (list.size() <= 6) {
                ViewGroup.LayoutParams layoutParams = holder.llStyle1.getLayoutParams();
                layoutParams.width = Constant.width / list.size();
                holder.llStyle1.setLayoutParams(layoutParams);
            }
        }
        // setSelect runs before the callback so the listener already sees the new selection; the
        // position is the one captured at this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelect(position);
                if (itemClick != null)
                    itemClick.itemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears the previously selected entry, marks the new one and refreshes every row, since both
     * the old and new rows change; position must be within the list.
     */
    private void setSelect(int position) {
        if (selectList != null && selectList.size() > 0) {
            selectList.set(selectItem, false);
            this.selectItem = position;
            selectList.set(position, true);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_title_bg1)
        View tvTitleBg1;
        @BindView(R.id.ll_style1)
        LinearLayout llStyle1;
        @BindView(R.id.ll_style2)
        RelativeLayout llStyle2;
        @BindView(R.id.ll_style3)
        RelativeLayout llStyle3;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
