/*
 * Shows orders as cards, each with the consignee's name and phone, the full address, a check icon
 * and one nested row per goods detail. convert fills a card and inflates the detail rows into
 * ll_goodsinfo, with initView binding each row. Tapping a row's check icon toggles that detail and
 * recomputes the order's check from all of its details. It then redraws the whole list and tells
 * the owner through OnItemCheckClicked. The check state lives in the detail and order beans rather
 * than in the views.
 */
package com.taltalix.m.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.ForotherListsBean;

import java.util.List;

public class DkxdListAdapter extends BaseQuickAdapter<ForotherListsBean.DataBean, BaseViewHolder> {

    /**
     * Called after every row toggle without a null check, so it must be non-null.
     */
    private OnItemCheckClicked onItemCheckClicked;
    public DkxdListAdapter(int layoutResId, List<ForotherListsBean.DataBean> data, OnItemCheckClicked onItemCheckClicked) {
        super(layoutResId, data);
        this.onItemCheckClicked = onItemCheckClicked;
    }

    @Override
    protected void convert(BaseViewHolder helper, ForotherListsBean.DataBean item) {
        // Any exception while binding is swallowed, so a card may be left partly filled.
        try {
            helper.setText(R.id.tv_nameinfo, "收货人："+item.getAddress_user()+"（"+item.getAddress_tel()+"）");
            helper.setText(R.id.tv_address,item.getProvince_txt()+item.getCity_txt()+item.getCounty_txt()+item.getAddress());
            LinearLayout ll_goodsinfo = helper.getView(R.id.ll_goodsinfo);
            ImageView iv_check = helper.getView(R.id.iv_check);
            if (item.isCheck()){
                iv_check.setImageDrawable(getContext().getDrawable(R.drawable.icon_point_check_normal));
            }else {
                iv_check.setImageDrawable(getContext().getDrawable(R.drawable.icon_point_uncheck));
            }
            // Holders are recycled and rows are appended below, so old goods rows are cleared
            // first, also for an order with no details.
            ll_goodsinfo.removeAllViews();
            if (item.getDetail() != null && item.getDetail().size() > 0){
                // count is 1-based, so it equals the list size only on the last row. With three
                // details, rows 1 and 2 keep their divider and row 3 hides it.
                int count = 0;
                for (ForotherListsBean.DataBean.DetailBean detailBean :item.getDetail()) {
                    count ++;
                    // Inflated with the container as parent but not attached, so the row gets
                    // layout params from ll_goodsinfo before addView attaches it.
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_dkxd, ll_goodsinfo,false);
                    initView(inflate,detailBean, count == item.getDetail().size(),item);
                    ll_goodsinfo.addView(inflate);
                }
            }
        }catch (Exception e){
        }
    }

    private void initView(View inflate, ForotherListsBean.DataBean.DetailBean detailBean,boolean isLastLine, ForotherListsBean.DataBean dataBean) {
        ImageView imageView = inflate.findViewById(R.id.iv_picture);
        Glide.with(getContext()).load(detailBean.getImage()).centerCrop().into(imageView);


        TextView tv_goodname = inflate.findViewById(R.id.tv_goodname);
        tv_goodname.setText(""+detailBean.getName());
        TextView tv_guige = inflate.findViewById(R.id.tv_guige);
        tv_guige.setText(""+detailBean.getSku_name());
        TextView tv_count = inflate.findViewById(R.id.tv_count);
        tv_count.setText("x"+detailBean.getQuantity());
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        tv_price.setText("¥"+detailBean.getTrue_price());
        inflate.findViewById(R.id.line).setVisibility(isLastLine ? View.GONE : View.VISIBLE);
        ImageView iv_item_check = inflate.findViewById(R.id.iv_item_check);
        iv_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean changes here; the icon is redrawn by the rebind that
                // notifyDataSetChanged triggers.
                detailBean.setCheck(!detailBean.isCheck());
                // isAvailable stays 0 only if every detail is checked; one unchecked detail makes
                // it -1. With details checked, checked and unchecked, ticking the third checks all
                // three and so checks the order.
                int isAvailable = 0;
                for (ForotherListsBean.DataBean.DetailBean bean : dataBean.getDetail()) {
                    if (!bean.isCheck()){
                        isAvailable = -1;
                    }
                }
                if (isAvailable == 0) {
                    dataBean.setCheck(true);
                }else {
                    dataBean.setCheck(false);
                }
                // Redraws every card, so the order icon set in convert also picks up the new
                // state.
                notifyDataSetChanged();
                onItemCheckClicked.onClick();
            }
        });
        if (detailBean.isCheck()){
            iv_item_check.setImageDrawable(getContext().getDrawable(R.drawable.icon_point_check_normal));
        }else {
            iv_item_check.setImageDrawable(getContext().getDrawable(R.drawable.icon_point_uncheck));
        }
    }

    /**
     * onClick runs once per row toggle, after the list has been redrawn.
     */
    public static abstract class OnItemCheckClicked {
        protected abstract void onClick();
    }
}
