/*
 * Binds each order row for a group leader: the buyer's avatar, name and phone, the order number,
 * item count and total, profit, paid date, an arrival status button and one inflated sub-view per
 * product. The product container is cleared and refilled on each bind. Each product line shows its
 * price, first spec value, profit and a shipping stage with the matching time. Any exception
 * silently stops the rest of the row's binding.
 */
package com.taltalix.m.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.GroupDdBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.DrawableTintUtil;

import java.util.List;

/**
 * 群团长所有订单适配器
 */
public class GroupAllDDAdapter extends BaseQuickAdapter<GroupDdBean.OrderListBean, BaseViewHolder> {

    public GroupAllDDAdapter(int layout, List<GroupDdBean.OrderListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDdBean.OrderListBean item) {
        // Because the catch is empty, a failure part-way through leaves the remaining views as
        // last shown and keeps any product views already added.
        try {
            //头像
            CircularImage cimg_icon = helper.getView(R.id.cimg_icon);
            // A failed avatar load falls back to the default icon.
            Glide.with(getContext()).load(item.getAvatar()).error(R.drawable.icon_defult).into(cimg_icon);
            //用户信息
            helper.setText(R.id.tv_title, item.getAddress_user() + " " + item.getAddress_tel());
            //电话
            helper.setImageDrawable(R.id.iv_phone, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_dianhua), Constant.getMaincolor()));
            //总订单号
            helper.setText(R.id.tv_orderno, "订单号：" + item.getOrder_no());
            //总件数
            helper.setText(R.id.tv_num_msg, "共计" + item.getPro_num() + "件，合计 ¥" + item.getTotal());
            helper.setText(R.id.tv_lirun, "利润：" + item.getProfit());
            //显示总件数和利润
            helper.setGone(R.id.tv_num_msg, false);
            helper.setGone(R.id.tv_lirun, false);


            //卖家确认到货状态
            if (item.getCommunity_status() != null) {
                // Status values other than "1", "2" and "3" match no case, so the button keeps the
                // colors and text of the row it showed before.
                TextView btn_status = helper.getView(R.id.btn_status);
                GradientDrawable drawable = (GradientDrawable) btn_status.getBackground();
                String status = item.getCommunity_status();

                switch (status) {
                    case "1"://到货
                        // "1" gets white text on a background tinted with the main color; "2" and
                        // "3" share an outline background with text in the main color.
                        helper.setTextColor(R.id.btn_status, getContext().getColor(R.color.white));
                        //将drawable背景着色为主题色
                        btn_status.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle5_orange_bg), Constant.getMaincolor()));
                        helper.setText(R.id.btn_status, "到货");
                        break;
                    case "2"://已到货
                        helper.setTextColor(R.id.btn_status, Constant.getMaincolor());
                        btn_status.setBackground(getContext().getDrawable(R.drawable.circle5_bg_line));
                        helper.setText(R.id.btn_status, "已到货");
                        break;
                    case "3"://自提
                        helper.setTextColor(R.id.btn_status, Constant.getMaincolor());
                        btn_status.setBackground(getContext().getDrawable(R.drawable.circle5_bg_line));
                        helper.setText(R.id.btn_status, "已自提");
                        break;
                }
            }

            //创建订单时间
            helper.setGone(R.id.tv_time, false);
            try {
                // Keeps the part before the first space: "yyyy-MM-dd HH:mm:ss" becomes
                // "yyyy-MM-dd". A null time is caught here and clears the previous text.
                helper.setText(R.id.tv_time, item.getPaid_time().split(" ")[0] + "");
            } catch (Exception e) {
                helper.setText(R.id.tv_time, "");
            }

            //  注意：在convert()中增加以下代码，才能够保证View可以被复用，否则会出现多次addView()的情况
            LinearLayout ll_goods = helper.getView(R.id.ll_goods);
            if (ll_goods.getChildCount() > 0) {
                ll_goods.removeAllViews();
            }
            List<GroupDdBean.OrderListBean.OrderProductListBean> order_product_list = item.getOrder_product_list();
            if (order_product_list != null) {
                for (GroupDdBean.OrderListBean.OrderProductListBean orderProductListBean : order_product_list) {
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // then added explicitly at the end of the loop.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_goods, ll_goods, false);
                    //名称数量图片价格规格利润
                    TextView tv_goodname = view.findViewById(R.id.tv_goodname);
                    TextView tv_num = view.findViewById(R.id.tv_num);
                    ImageView iv_goods = view.findViewById(R.id.iv_goods);
                    TextView tv_price = view.findViewById(R.id.tv_price);
                    TextView tv_style = view.findViewById(R.id.tv_style);
                    TextView tv_lirun = view.findViewById(R.id.tv_lirun);
                    TextView tv_status = view.findViewById(R.id.tv_status);
                    tv_status.setVisibility(View.VISIBLE);

                    // A null profit leaves the profit view as the layout inflates it. A
                    // non-numeric one throws, and through the outer catch it stops the rest of the
                    // product list.
                    if (orderProductListBean.getProfit() != null) {
                        //利润
                        float lirun = Float.parseFloat(orderProductListBean.getProfit());
                        // Formats to two decimals, so "12.5" shows as "12.50"; the format follows
                        // the default locale.
                        String str = String.format("%.2f", lirun);
                        tv_lirun.setText("利润：¥" + str);
                        tv_lirun.setVisibility(View.VISIBLE);
                    }

                    //发货信息
                    TextView tv_send_time = view.findViewById(R.id.tv_send_time);
                    tv_send_time.setTextColor(Constant.getMaincolor());
                    tv_send_time.setBackgroundColor(Constant.getMaincolor());
                    // Text and background share the main color, and alpha 50 of 255 turns the
                    // background into a faint tint behind the text.
                    tv_send_time.getBackground().setAlpha(50);

                    if (orderProductListBean.getSku_data_arr() != null && orderProductListBean.getSku_data_arr().size() > 0) {///商品多规格
                        // Only the first spec value is shown when there are several.
                        tv_style.setText(orderProductListBean.getSku_data_arr().get(0).getValue());
                    }
                    tv_goodname.setText(orderProductListBean.getName());

                    tv_num.setText("共" + orderProductListBean.getPro_num() + "件");

                    tv_price.setText("¥" + orderProductListBean.getPro_price());
                    Glide.with(getContext()).load(orderProductListBean.getImage()).into(iv_goods);

                    // A null send status is taken as the text "null", an unknown status. "0" and "1"
                    // both show not shipped, with no time.
                    switch (String.valueOf(orderProductListBean.getSend_status())) {
                        case "0":
                            tv_status.setText("未发货");
                            break;
                        case "1":
                            tv_status.setText("未发货");
                            break;
                        case "2":
                            tv_status.setText("待到货");
                            tv_send_time.setText("发货时间:" + orderProductListBean.getProduct_send_time());
                            break;
                        case "3":
                            tv_status.setText("待取货");
                            tv_send_time.setText("到货时间:" + orderProductListBean.getProduct_arrive_time());
                            break;
                        case "4":
                            tv_status.setText("已完成");
                            tv_send_time.setText("完成时间:" + orderProductListBean.getProduct_receive_time());
                            break;
                        default:
                            // Unmatched statuses clear the time text and leave the status text as
                            // inflated.
                            tv_send_time.setText("");
                            break;
                    }
                    // Product views are appended in list order.
                    ll_goods.addView(view);
                }
            }


        } catch (Exception e) {

        }
    }


}
