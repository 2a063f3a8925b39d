package com.taltalix.m.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;

import java.util.List;

/** The tab row of MoreActivity: one label per activity kind; the chosen one is underlined. */
public class MoreTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selected = 0;

    public MoreTitleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /** Marks the tab at pos as the chosen one. */
    public void refreshPos(int pos) {
        selected = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String title) {
        boolean chosen = getData().indexOf(title) == selected;
        holder.setText(R.id.tv_title, title);
        holder.setTextColor(R.id.tv_title, chosen ? Constant.getMaincolor() : getContext().getResources().getColor(R.color.black_666));
        holder.getView(R.id.view_line).setBackgroundColor(Constant.getMaincolor());
        holder.setVisible(R.id.view_line, chosen);
    }
}
