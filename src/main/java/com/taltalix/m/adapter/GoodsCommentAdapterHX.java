/*
 * Binds each read-only review row: a star rating built from the item's score that cannot be
 * tapped, the product image, an optional four-column grid of attached pictures, a four-column grid
 * of tags and a disabled text box holding the review text. Each bind builds fresh adapters for the
 * two inner lists, so the only thing carried over from the row's previous item is the image-grid
 * spacing, which initImgRcv adds once per list view. Tag taps flip the selected flag on the item's
 * own tag objects, so a choice survives scrolling and rebinding.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.AllOrderPlOPLTLVo;
import com.taltalix.m.entity.AllOrderPlOPLVo;
import com.taltalix.m.utils.universalimageloader.core.ImageLoader;
import com.taltalix.m.xrecyclerview.FullyGridLayoutManager;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapterHX extends BaseQuickAdapter<AllOrderPlOPLVo, BaseViewHolder> {
    private Activity activity;
    private GridImageAdapter mAdapter;

    private List<GridImageAdapter> adapters = new ArrayList<>();

    private List<List<RatingStarView>> ratingStarViews = new ArrayList<>();

    public GoodsCommentAdapterHX(int layout, List<AllOrderPlOPLVo> data, Activity activity) {
        super(layout, data);
        this.activity = activity;
        adapters.clear();
    }

    @Override
    protected void convert(BaseViewHolder holder, final AllOrderPlOPLVo item) {
        // Any exception, such as a score that is not numeric, silently ends binding for this row.
        // Views set after that point keep what the recycled row last showed.
        try {
            ImageView imageView = holder.getView(R.id.adapter_all_order_pl_img_tp);
            RatingStarView ratingStarView = holder.getView(R.id.rsv_rating);
            ratingStarView.setRating(Float.parseFloat(item.score));
            ratingStarView.setClickable(false);
            ImageLoader.getInstance().displayImage(item.getImage(), imageView);

            RecyclerView imgRecyclerView = holder.getView(R.id.rcv_sel_img);
            RecyclerView tagRecyclerView = holder.getView(R.id.rcv_all_tag);
            // Passing true hides the add-picture title in every row.
            holder.setGone(R.id.titile_addimg, true);
            ///相册起始
            if ("1".equals(item.isHasImg())) {
                // The string compare puts "1" first, so a null flag takes the else branch and
                // hides the grid instead of throwing.
                imgRecyclerView.setVisibility(View.VISIBLE);
                initImgRcv(imgRecyclerView, item.getAttachment_list());
            } else {
                imgRecyclerView.setVisibility(View.GONE);
            }

            ///标签起始
            final CommentTagAdapter commentTagAdapter;
            final List<AllOrderPlOPLTLVo> tag_list = item.getTag_list();
            // The tag grid is set up only when there is at least one tag; otherwise it is emptied.
            if (tag_list != null && tag_list.size() > 0) {
                // A new layout manager and adapter are made on every bind, and both hold this
                // item's tag_list, so the tag grid always matches the item being shown.
                tagRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                commentTagAdapter = new CommentTagAdapter(R.layout.item_tag_list, tag_list, true);
                commentTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                        // The list and adapter are captured from this bind, so a tap changes the
                        // item that was bound when the listener was made, and the full refresh
                        // redraws every tag.
                        AllOrderPlOPLTLVo data = tag_list.get(position);
                        data.setSelect(!data.isSelect());
                        commentTagAdapter.notifyDataSetChanged();
                    }
                });
                tagRecyclerView.setAdapter(commentTagAdapter);
            } else {
                // Dropping the adapter keeps a recycled row from still showing the previous item's
                // tags.
                tagRecyclerView.setAdapter(null);
            }

            EditText editText = holder.getView(R.id.adapter_all_order_pl_et_pl);
            // Appending an empty string means a null content shows as the text "null" rather than
            // throwing.
            editText.setText(item.getContent() + "");
            editText.setEnabled(false);
            editText.setClickable(false);
        } catch (Exception e) {

        }
    }

    /**
     * 初始化评论图片
     */
    private void initImgRcv(RecyclerView mRecyclerView, List<String> attachment_list) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // 复用的列表只添加一次间距
        if (mRecyclerView.getItemDecorationCount() == 0) {
            // The spacing is 8 dp converted to pixels for the screen density, and the false flag
            // leaves out spacing on the outer edges.
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(activity, 8), false));
        }

        // A new image adapter is set on each bind, with the item's attachment list as its data.
        CommentImgAdapter commentImgAdapter = new CommentImgAdapter(R.layout.cia, attachment_list);
        mRecyclerView.setAdapter(commentImgAdapter);
    }
}
