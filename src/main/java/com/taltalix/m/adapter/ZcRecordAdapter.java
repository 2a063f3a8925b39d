/*
 * Binds each replay into a row: title, viewer count prefixed with 观看, formatted start time and
 * cover picture. Glide loads with the Context given to the constructor.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.entity.RecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** An anchor's replays: cover, title, start date and viewer count. */
public class ZcRecordAdapter extends BaseQuickAdapter<RecordBean.RecordListBean, BaseViewHolder> {

    private final Context context;

    public ZcRecordAdapter(int layoutResId, List<RecordBean.RecordListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.RecordListBean item) {
        helper.setText(R.id.tv_record_title, item.getTitle() + "");
        helper.setText(R.id.tv_record_num, "观看 " + item.getView_num());
        String time = "";
        // A null or non-numeric start time makes Long.parseLong throw NumberFormatException, which
        // is caught below so the row binds with an empty date.
        try {
            // start_time is in seconds, so it is multiplied by 1000 for Date. The result is
            // formatted in the device's default time zone.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(item.getStart_time()) * 1000));
        } catch (RuntimeException e) {
            // no start time: the date stays empty
        }
        helper.setText(R.id.tv_record_time, time);
        Glide.with(context).load(item.getCover_img()).placeholder(R.drawable.empty_default)
                .into((ImageView) helper.getView(R.id.iv_record));
    }
}
