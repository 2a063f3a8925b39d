/*
 * Binds comments in a display-only form: avatar with a default fallback, nickname, content, time,
 * like count and heart. The reply list, reply bar and comment button are hidden on every bind. It
 * has its own listener type and setter, shaped like those of the top-level comment adapter.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.society.SocietyCommentBean;

import java.util.List;

public class ZcCommentWenAdapter extends BaseQuickAdapter<SocietyCommentBean.ListBean, BaseViewHolder> {
    List<SocietyCommentBean.ListBean> listComment;
    public ZcCommentWenAdapter(int layoutResId, List<SocietyCommentBean.ListBean> data) {
        super(layoutResId, data);
        this.listComment = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, SocietyCommentBean.ListBean item) {
        ImageView headImg = helper.getView(R.id.img_item_user_pic);
        Glide.with(getContext())
                .load(item.getAvatar())
                .error(getContext().getDrawable(R.drawable.icon_defult))
                .into(headImg);
        // A null field is skipped here, so the view keeps whatever text it last held. The other
        // comment adapters clear the view to empty instead.
        if (item.getNickname() != null){
            helper.setText(R.id.tv_item_user_name,item.getNickname());
        }
        if (item.getContent() != null){
            helper.setText(R.id.tv_zc_item_comment,item.getContent());
        }
        if (item.getAddtime() != null){
            helper.setText(R.id.tv_item_publish_time,item.getAddtime());
        }
        if (item.getLikenum() != null){
            helper.setText(R.id.tv_zc_item_like_num,item.getLikenum());
        }
        // Only the value 1 counts as liked; any other value shows the empty heart.
        if (item.getIsmylike() == 1){
            helper.setImageResource(R.id.iv_zc_item_like,R.drawable.product_heart_love);
        }else{
            helper.setImageResource(R.id.iv_zc_item_like,R.drawable.product_heart);
        }

        final RecyclerView recyclerViewMore=  helper.getView(R.id.recyclerview_more);
        final View ll_watchmore=  helper.getView(R.id.ll_watchmore);
        final TextView tv_pinlun=  helper.getView(R.id.tv_item_pinlun);
        // No branch shows these three views again, so these rows never display replies or a
        // comment button.
        recyclerViewMore.setVisibility(View.GONE);
        ll_watchmore.setVisibility(View.GONE);
        tv_pinlun.setVisibility(View.GONE);
    }


    private OnChildClickListener mOnChildClickListener;

    public void setChildClick(OnChildClickListener onChildClickListener) {
        this.mOnChildClickListener = onChildClickListener;
    }

    /**
     * It has the same two callbacks as the top-level adapter's listener but is a separate type, so
     * a listener made for one can't be passed to the other.
     */
    public static abstract class OnChildClickListener {
        public abstract void onClick(SocietyCommentBean.ListBean item,SocietyCommentBean commentBean);
        public abstract void onLike(SocietyCommentBean.ListBean item);
    }

}
