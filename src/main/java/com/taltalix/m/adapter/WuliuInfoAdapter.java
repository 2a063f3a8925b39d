/*
 * Binds one shipped product per row of a logistics screen and lists its tracking entries in a
 * nested list under it. The product image, name, spec, send status and courier line are filled
 * first. With two or more tracking entries the nested list starts with only the first two, and a
 * tap on the see-more text swaps in a new adapter holding either the full list or those two again,
 * flipping the arrow image. The open or closed state lives in a one-element array captured by the
 * click listener, so every bind starts closed. Any exception during binding is swallowed, which
 * leaves the row partly filled.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.LogisticsTraceBean;

import java.util.ArrayList;
import java.util.List;

public class WuliuInfoAdapter extends BaseQuickAdapter<LogisticsTraceBean.DataBean.ProductlogisticsBean, BaseViewHolder> {


    public WuliuInfoAdapter(int layoutResId, List<LogisticsTraceBean.DataBean.ProductlogisticsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LogisticsTraceBean.DataBean.ProductlogisticsBean item) {

        try {
            ImageView img = helper.getView(R.id.iv_icon);
            Glide.with(getContext()).load(item.getProductimg()).into(img);
            // The "" + prefix turns a null name into the text "null" instead of throwing.
            helper.setText(R.id.tv_name, "" + item.getProductname());
            helper.setText(R.id.tv_guige, "" + item.getSkuname());
            // A missing or empty spec name hides the spec line. Any non-empty value shows it.
            if (item.getSkuname() == null || item.getSkuname().equals("")) {
                helper.setGone(R.id.tv_guige, true);
            } else {
                helper.setGone(R.id.tv_guige, false);
            }
            helper.setText(R.id.tv_status, "" + item.getSendtext());
            // No courier name means the waiting text is shown and the copy icon hidden. Otherwise
            // the text is name and number joined by one space, and the copy icon shows.
            if (item.getExpress_name() == null || item.getExpress_name().isEmpty()) {
                helper.setGone(R.id.iv_copy, true);
                helper.setText(R.id.tv_express, "等待卖家发货");
            } else {
                helper.setGone(R.id.iv_copy, false);
                helper.setText(R.id.tv_express, item.getExpress_name() + " " + item.getExpress_no());
            }
            // This runs after the courier branch, so a "0" flag overrides whichever text that
            // branch wrote.
            if (item.getIs_express_no().equals("0")) {
                helper.setText(R.id.tv_express, "无物流快递");
            }
            //数据均加载完毕，设置view的关闭展开状态
            helper.setGone(R.id.tv_seemore, true);
            // Both toggle views are hidden up front and only the two-or-more branch shows them
            // again, so a recycled row keeps no stale toggle.
            helper.setGone(R.id.iv_seemore, true);
            //只有物流日志记录列表才显示
            if (!(item.getExpress() == null || item.getExpress().size() <= 0)) {
                // These are final because the click listener below captures them.
                final List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> express = item.getExpress();
                final RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                // Example: with 5 entries, collapsedList holds entries 0 and 1; the first tap
                // shows all 5 and the next tap goes back to 2. With exactly 2 entries the toggle
                // still appears, though both states show the same two rows.
                if (item.getExpress().size() >= 2) {
                    // A one-element array lets the anonymous listener change the flag. A new array
                    // is made on each bind, so a rebound row always starts collapsed.
                    final boolean[] isShow = {false};
                    final List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> collapsedList = new ArrayList<>();
                    int i = 0;
                    for (LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean bean : item.getExpress()) {
                        if (i >= 2) {
                            break;
                        }
                        collapsedList.add(bean);
                        i++;
                    }
                    recyclerview.setAdapter(new ExpressAdapter(R.layout.layout_item_express_info, collapsedList));
                    // The row starts collapsed, so the arrow points down again.
                    helper.setImageDrawable(R.id.iv_seemore, getContext().getDrawable(R.drawable.arrow_down));
                    //物流记录不少于2条，显示关闭展开
                    helper.setGone(R.id.tv_seemore, false);
                    helper.setGone(R.id.iv_seemore, false);
                    // Only the text view gets the listener. Each tap builds a new adapter instead
                    // of changing the data of the current one.
                    helper.getView(R.id.tv_seemore).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isShow[0]) {
                                isShow[0] = true;
                                recyclerview.setAdapter(new ExpressAdapter(R.layout.layout_item_express_info, express));
                                helper.setImageDrawable(R.id.iv_seemore, getContext().getDrawable(R.drawable.arrow_up));
                            } else {
                                isShow[0] = false;
                                recyclerview.setAdapter(new ExpressAdapter(R.layout.layout_item_express_info, collapsedList));
                                helper.setImageDrawable(R.id.iv_seemore, getContext().getDrawable(R.drawable.arrow_down));
                            }
                        }
                    });
                } else {
                    // This branch is for exactly one entry: the whole list is shown and there is
                    // no toggle.
                    helper.setGone(R.id.tv_seemore, true);
                    helper.setGone(R.id.iv_seemore, true);
                    recyclerview.setAdapter(new ExpressAdapter(R.layout.layout_item_express_info, express));
                }
                // The nested list is made visible on both branches above.
                helper.setGone(R.id.recyclerview, false);
            } else {
                //设置列表不可见
                helper.setGone(R.id.recyclerview, true);
            }

        } catch (Exception e) {
        }

    }
}
