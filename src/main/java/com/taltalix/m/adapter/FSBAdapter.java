/*
 * Shows a ranked list of users: a rank number taken from the row position, the nickname, the coin
 * total followed by a unit string read from shared preferences, an avatar loaded with Glide, and a
 * level badge whose background drawable is looked up by name at run time.
 */
package com.taltalix.m.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.model.FSBBean;
import com.taltalix.m.utils.SharedPreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.List;

public class FSBAdapter extends BaseQuickAdapter<FSBBean.ErrMsgBean.ListBean, BaseViewHolder> {

    public FSBAdapter(int layoutResId, @Nullable List<FSBBean.ErrMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Reads the static int field named variableName on class c by reflection and returns its
     * value, or -1 when the field is absent or unreadable; passing R.drawable.class turns a
     * drawable name into its resource id.
     */
    public int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, FSBBean.ErrMsgBean.ListBean item) {
        int level = item.getLevel();
        if (level > 0) {
            helper.getView(R.id.fans_bg).setVisibility(View.VISIBLE);
            // Level 3 gives the name degree_bg3; the badge and level name are shown only for
            // levels above zero.
            String bg = "degree_bg" + level;
            helper.getView(R.id.fans_bg).setBackgroundResource(getResId(bg, R.drawable.class));
            helper.setText(R.id.fans_detail, "" + item.getLevel_name());
        } else {
            helper.getView(R.id.fans_bg).setVisibility(View.GONE);
        }
        // Rank is one-based: the first row shows 1.
        helper.setText(R.id.tv_id, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, "" + item.getNickname());
        helper.setText(R.id.tv_coins, item.getCoin_total() + SharedPreferencesUtils.getName(getContext(),"name"));
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.icon).dontAnimate().into((CircleImageView) helper.getView(R.id.img_icon));

    }
}
