/*
 * Binds each tag item's name into tv_tag and colours it, so one adapter serves both read-only tag
 * rows and rows where chosen tags are highlighted.
 */
package com.taltalix.m.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.entity.AllOrderPlOPLTLVo;

import java.util.List;

/** The tags of a comment; a chosen tag shows in the main colour (when showSelect). */
public class CommentTagAdapter extends BaseQuickAdapter<AllOrderPlOPLTLVo, BaseViewHolder> {

    private final boolean showSelect;

    public CommentTagAdapter(int layoutResId, List<AllOrderPlOPLTLVo> data, boolean showSelect) {
        super(layoutResId, data);
        this.showSelect = showSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllOrderPlOPLTLVo item) {
        holder.setText(R.id.tv_tag, item.getName());
        // The text is opaque grey (ARGB 0xFF666666) unless showSelect and the item's select flag
        // are both true. With showSelect false, every tag is grey whatever its flag.
        holder.setTextColor(R.id.tv_tag, showSelect && item.isSelect() ? Constant.getMaincolor() : 0xFF666666);
    }
}
