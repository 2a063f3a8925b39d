/*
 * Binds a user's posts into rows with their counts, like state, pin mark and first-file picture.
 * setIsSelf decides whether each row shows its edit button. The flag is read at bind time, so it
 * should be set before the list shows, or be followed by a refresh.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.zc.ZcMyListBean;

import java.util.List;

/**
 * A user's posts on the creator page: picture, title, pin mark, like/comment counts and the share,
 * comment and like buttons. The edit button (iv_more) shows only on one's own page.
 */
public class ZcUHomeZcAdapter extends BaseQuickAdapter<ZcMyListBean.ListBean, BaseViewHolder> {

    private final Context context;
    /**
     * Defaults to "0", which hides iv_more; only "1" shows it.
     */
    private String isSelf = "0";

    public ZcUHomeZcAdapter(int layoutResId, List<ZcMyListBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZcMyListBean.ListBean item) {
        helper.setText(R.id.tv_zc_title, item.getTitle() + "");
        helper.setText(R.id.tv_like_num, item.getLike_num() + "");
        // A null comment count shows as "0".
        helper.setText(R.id.tv_comment_num, item.getComment_num() == null ? "0" : item.getComment_num());
        // Only liked == 1 shows the filled heart; any other value shows the outline.
        helper.setImageResource(R.id.iv_like, item.getLiked() == 1 ? R.drawable.product_heart_love : R.drawable.product_heart);
        // The pin mark is hidden when the pin time is null or "0"; any other value counts as
        // pinned.
        helper.setGone(R.id.tv_top, item.getUser_toptime() == null || "0".equals(item.getUser_toptime()));
        helper.setGone(R.id.iv_more, !"1".equals(isSelf));
        String image = null;
        if (item.getFiles() != null && item.getFiles().size() > 0) {
            ZcMyListBean.ListBean.FilesBean file = item.getFiles().get(0);
            // Only the first file is used: type "1" shows its thumb and any other type its file
            // path. With no files, image stays null.
            image = "1".equals(file.getType()) ? file.getThumb() : file.getFile_path();
        }
        Glide.with(context).load(image).placeholder(R.drawable.empty_default)
                .into((ImageView) helper.getView(R.id.iv_zc_pic));
    }
}
