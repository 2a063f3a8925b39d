/*
 * Binds one reply row inside a comment. It shows the same avatar, nickname, text, time, like count
 * and heart as the parent adapter, plus a marker and name when the reply targets another user. It
 * has no nested list. The comment button follows the flag the parent adapter passes in through
 * setIsComment.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.society.SocietyCommentBean;

import java.util.List;

public class ZcCommentChildAdapter extends BaseQuickAdapter<SocietyCommentBean.ListBean, BaseViewHolder> {
    private boolean iscomment = false;
    List<SocietyCommentBean.ListBean> listComment;

    public ZcCommentChildAdapter(int layoutResId, List<SocietyCommentBean.ListBean> data) {
        super(layoutResId, data);
        this.listComment = data;
    }

    public void setIsComment(boolean isComment) {
        this.iscomment = isComment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocietyCommentBean.ListBean item) {
        // The comment button shows only when iscomment is true.
        helper.setGone(R.id.tv_item_pinlun, !iscomment);
        ImageView headImg = helper.getView(R.id.img_item_user_pic);
        Glide.with(getContext())
                .load(item.getAvatar())
                .error(getContext().getDrawable(R.drawable.icon_defult))
                .into(headImg);
        // A null field clears the text, so a recycled row shows nothing of the item before.
        if (item.getNickname() != null) {
            helper.setText(R.id.tv_item_user_name, item.getNickname());
        } else {
            helper.setText(R.id.tv_item_user_name, "");
        }
        if (item.getContent() != null) {
            helper.setText(R.id.tv_zc_item_comment, item.getContent());
        } else {
            helper.setText(R.id.tv_zc_item_comment, "");
        }
        if (item.getAddtime() != null) {
            helper.setText(R.id.tv_item_publish_time, item.getAddtime());
        } else {
            helper.setText(R.id.tv_item_publish_time, "");
        }
        if (item.getLikenum() != null) {
            helper.setText(R.id.tv_zc_item_like_num, item.getLikenum());
        } else {
            helper.setText(R.id.tv_zc_item_like_num, "");
        }
        // Only the value 1 counts as liked; any other value shows the empty heart.
        if (item.getIsmylike() == 1) {
            helper.setImageResource(R.id.iv_zc_item_like, R.drawable.product_heart_love);
        } else {
            helper.setImageResource(R.id.iv_zc_item_like, R.drawable.product_heart);
        }
        // When a user is named, the marker and that user's nickname appear, and a null nickname
        // shows as "null". Without one, both are hidden so a recycled row drops a previous reply's
        // target.
        if (item.getReplyed_user() != null) {
            helper.setGone(R.id.iv_and, false);
            helper.setGone(R.id.tv_item_user_name_huifu, false);
            helper.setText(R.id.tv_item_user_name_huifu, "" + item.getReplyed_user().getNickname());
        } else {
            helper.setGone(R.id.iv_and, true);
            helper.setGone(R.id.tv_item_user_name_huifu, true);
        }

    }
}
