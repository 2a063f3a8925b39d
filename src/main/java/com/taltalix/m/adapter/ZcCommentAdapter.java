/*
 * Binds top-level comments with avatar (falling back to a default image), nickname, content, time,
 * like count and a filled or empty heart. When a comment reports replies it shows a bar with the
 * reply count. Once replies have been loaded onto the item's nested bean, a child adapter lists
 * them beneath the comment. The bar text changes when the nested bean reports another page and the
 * bar hides when it doesn't. Taps on a reply's comment or like views go to the listener given to
 * setChildClick. The flag from setIsComment is read on each bind and decides the comment button on
 * this row and on its replies.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.society.SocietyCommentBean;

import java.util.List;

public class ZcCommentAdapter extends BaseQuickAdapter<SocietyCommentBean.ListBean, BaseViewHolder> {
    /**
     * False by default, which hides the comment button. Each child adapter made during binding
     * receives the value current at that time.
     */
    private boolean iscomment = false;
    List<SocietyCommentBean.ListBean> listComment;

    public ZcCommentAdapter(int layoutResId, List<SocietyCommentBean.ListBean> data) {
        super(layoutResId, data);
        this.listComment = data;
    }

    public void setIsComment(boolean isComment) {
        this.iscomment = isComment;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocietyCommentBean.ListBean item) {
        // setGone(true) hides the view, so the comment button shows only while iscomment is true.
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

        // The reply list is hidden first so a recycled row drops the previous comment's replies.
        // Only the loaded-replies branch below shows it again.
        RecyclerView recyclerViewMore = helper.getView(R.id.recyclerview_more);
        recyclerViewMore.setVisibility(View.GONE);
        TextView tvOpenMsg = helper.getView(R.id.tv_open_msg);
        recyclerViewMore.setVisibility(View.GONE);
        View ll_watchmore = helper.getView(R.id.ll_watchmore);
        // The count must be a non-empty string that parses above zero. Example: "3" shows the bar
        // with that count in its text, while "0" or null goes to the else branch.
        if (item.getReply_comment_total() != null && item.getReply_comment_total().length() > 0 && Integer.parseInt(item.getReply_comment_total()) > 0) {
            ll_watchmore.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_open_msg, "展开" + item.getReply_comment_total() + "条回复");
            // The nested bean holds replies already fetched for this comment. Its next_page flag
            // picks the bar: true shows the more-replies text, false hides the bar.
            if (item.getSocietyCommentBean() != null) {
                SocietyCommentBean reply_comment_list_bean = item.getSocietyCommentBean();
                if (reply_comment_list_bean.isNext_page()) {
                    helper.setText(R.id.tv_open_msg, "展开更多回复");
                } else {
                    ll_watchmore.setVisibility(View.GONE);
                }
                if (reply_comment_list_bean.getList() != null && reply_comment_list_bean.getList().size() > 0) {
                    // A new child adapter and layout manager are created on every bind, built over
                    // the nested bean's own reply list.
                    ZcCommentChildAdapter zcCommentChildAdapter = new ZcCommentChildAdapter(R.layout.item_post_comment2, reply_comment_list_bean.getList());
                    recyclerViewMore.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerViewMore.setAdapter(zcCommentChildAdapter);
                    recyclerViewMore.setVisibility(View.VISIBLE);
                    // Passes the parent's flag so that reply rows show or hide their comment
                    // button the same way as this row.
                    zcCommentChildAdapter.setIsComment(iscomment);
                    // Only taps on these two ids reach the listener below. Other views in a reply
                    // row don't.
                    zcCommentChildAdapter.addChildClickViewIds(R.id.tv_item_pinlun, R.id.iv_zc_item_like);
                    zcCommentChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            try {
                                SocietyCommentBean.ListBean bean = null;
                                int id = view.getId();
                                if (id == R.id.tv_item_pinlun) {
                                    // The listener is looked up at tap time, so a call to
                                    // setChildClick made after binding still takes effect.
                                    if (mOnChildClickListener != null) {
                                        bean = (SocietyCommentBean.ListBean) adapter.getData().get(position);
                                        // The tapped reply is sent with the parent comment's
                                        // nested bean, so the receiver knows which thread the
                                        // reply belongs to.
                                        SocietyCommentBean societyCommentBean = item.getSocietyCommentBean();
                                        mOnChildClickListener.onClick(bean, societyCommentBean);
                                    }
                                } else if (id == R.id.iv_zc_item_like) {
                                    //点赞
                                    if (mOnChildClickListener != null) {
                                        // A like sends only the tapped reply.
                                        bean = (SocietyCommentBean.ListBean) adapter.getData().get(position);
                                        mOnChildClickListener.onLike(bean);
                                    }
                                }
                            }catch (Exception e){
                                // Errors are printed and not rethrown, so a failing tap does
                                // nothing visible.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }else{
            // When there are no replies, both the list and the bar are hidden.
            recyclerViewMore.setVisibility(View.GONE);
            ll_watchmore.setVisibility(View.GONE);
        }
    }

    /**
     * Only taps inside reply rows call this listener.
     */
    private OnChildClickListener mOnChildClickListener;

    public void setChildClick(OnChildClickListener onChildClickListener) {
        this.mOnChildClickListener = onChildClickListener;
    }

    /**
     * Callers must implement both callbacks: onClick for the comment button of a reply and onLike
     * for its heart.
     */
    public static abstract class OnChildClickListener {
        public abstract void onClick(SocietyCommentBean.ListBean item, SocietyCommentBean commentBean);

        public abstract void onLike(SocietyCommentBean.ListBean item);
    }

}
