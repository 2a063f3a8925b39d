/*
 * Shows a list of image URLs: BaseQuickAdapter inflates the given row layout per item, and convert
 * hands each URL to Glide, which fills the row's iv_cia view and shows a placeholder until the
 * image loads.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;

import java.util.List;

/** The pictures attached to a comment. */
public class CommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        Glide.with(getContext()).load(url).placeholder(R.drawable.empty_default).into((ImageView) holder.getView(R.id.iv_cia));
    }
}
