/*
 * Fills one ListView row for each order. A row shows the store logo and name, the price lines, a
 * status badge, the live and product-type tags, and either a nested product list or a summary
 * block. getView reuses a row's ViewHolder through the view tag. It hides every action button,
 * then shows and wires only those named by the order's button_arr entries. Clicks go to Display
 * for navigation, to IServiece.IOrderOperation for cancel and confirm, and to an OnBtClickListener
 * subclass for the rest. The handlers read both listener fields when the click happens, so setting
 * the listeners after rows are drawn still takes effect.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.activity.AllOrderPlActivity;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.Display;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.entity.AllOrderListOrderListVo;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.event.ItemClick;
import com.taltalix.m.xrecyclerview.MyRecyclerView;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, to give Glide its context and to start AllOrderPlActivity.
     */
    private Activity context;
    /**
     * The caller's list, kept as given. getCount and getView read it directly, so the caller's
     * later changes show once the adapter is notified.
     */
    private List<AllOrderListOrderListVo> list;
    private Display display;
    private OnBtClickListener onBtClickListener;
    private IServiece.IOrderOperation iOrderOperation;

    /**
     * Receives the cancel (type 3) and confirm-receipt (type 2) clicks, each with the order's
     * order_no_txt. While it is null, those buttons do nothing when clicked.
     */
    public void setiOrderOperation(IServiece.IOrderOperation iOrderOperation) {
        this.iOrderOperation = iOrderOperation;
    }

    public AllOrderAdapter(Activity context, List<AllOrderListOrderListVo> list, Display display) {
        this.context = context;
        this.list = list;
        this.display = display;
    }

    /**
     * Receives the clicks for button types 10, 5, 7, 8 and 11. Types 10, 5 and 7 check it for null
     * when clicked.
     */
    public void setOnBtClickListener(OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the order, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in the tag. Only a new row is inflated and
        // bound, which keeps lookups out of scrolling.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_all_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final AllOrderListOrderListVo allOrderListOrderListVo = list.get(position);
        // The placeholder shows until the logo loads. Glide ties the load to the ImageView, so a
        // new load on a recycled row replaces that view's earlier request.
        Glide.with(context).load(allOrderListOrderListVo.getStore_logo()).placeholder(context.getDrawable(R.drawable.icon_defult)).into(viewHolder.ivStore);

        if (!allOrderListOrderListVo.getVerify_image_code().isEmpty()) {//设置核销码显示
            viewHolder.adapter_all_order_code.setVisibility(View.VISIBLE);
        } else {
            viewHolder.adapter_all_order_code.setVisibility(View.GONE);
        }

        // A null forother_no gives a normal order with its product list. Otherwise the list is
        // hidden and the rl_dkxk block shows the order number and all_count instead.
        if (allOrderListOrderListVo.getForother_no() == null) {
            viewHolder.adapterAllOrderList.setVisibility(View.VISIBLE);
            // A new item adapter and layout manager are built on every getView call for the row.
            // The nested list therefore always reflects the current position's products.
            AllOrderItemAdapter adapter_product = new AllOrderItemAdapter(
                    context, list.get(position).getOrder_product_list(), list.get(position), display, list.get(position).getOrder_no_txt(), list.get(position).getType_name());
            viewHolder.adapterAllOrderList.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.adapterAllOrderList.setAdapter(adapter_product);
            adapter_product.setItemClickLitener(new ItemClick() {
                @Override
                public void itemClick(View view, int productPosition) {
                    // productPosition indexes into this order's product list. The check skips
                    // navigation when that list is null or empty.
                    if (list.get(position).getOrder_product_list() != null && list.get(position).getOrder_product_list().size() > 0) {
                        display.goProDetail(list.get(position).getOrder_product_list().get(productPosition).getProduct_id(), list.get(position).getOrder_product_list().get(productPosition).getName(), "");
                    }
                }
            });
            viewHolder.rl_dkxk.setVisibility(View.GONE);
        } else {
            viewHolder.adapterAllOrderList.setVisibility(View.GONE);
            viewHolder.rl_dkxk.setVisibility(View.VISIBLE);

            // The prefixes are joined with the raw values. For example, all_count 3 shows the
            // number 3 followed by the unit character.
            viewHolder.name_kdxd.setText("订单号：" + allOrderListOrderListVo.getOrder_no());
            viewHolder.tv_shouhuo_count.setText("收货地址：" + allOrderListOrderListVo.getAll_count() + "个");
        }
        // The tag shows only for the exact string "1". Any other value hides it, so a recycled row
        // never keeps a previous order's tag.
        viewHolder.tag_is_live_order.setVisibility(list.get(position).getIs_live_order().equals("1") ? View.VISIBLE : View.GONE);
        // For example, all_total 100 and amount 20 produce "总价￥100，优惠￥20". The paid line below
        // uses total.
        viewHolder.tv_price_before.setText("总价￥" + list.get(position).getAll_total() + "，优惠￥" + list.get(position).getAmount());
        viewHolder.adapterAllOrderAllPrice.setText("实付款￥" + list.get(position).getTotal());
        viewHolder.tvOrderStoreName.setText(list.get(position).getStore());
        viewHolder.adapterAllOrderBtnPl.setText("" + list.get(position).getComment_btn());

        // The listener is replaced on each bind, so a recycled row opens the order now at this
        // position. The second argument is true exactly when forother_no is set.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goOrderDetail(list.get(position).getOrder_no_txt(), allOrderListOrderListVo.getForother_no() != null);
            }
        });
        // 先隐藏所有按钮，再按 button_arr 的类型显示并设置点击事件
        viewHolder.adapter_all_order_btn_wuliu.setVisibility(View.GONE);//物流
        viewHolder.adapter_all_order_btn_hexiao.setVisibility(View.GONE);//核销


        viewHolder.adapterAllOrderBtn1.setVisibility(View.GONE);
        viewHolder.adapterAllOrderBtn2.setVisibility(View.GONE);
        // This hides the code view again after the verify_image_code check above. The code view
        // ends up visible only when button_arr contains type 10.
        viewHolder.adapter_all_order_code.setVisibility(View.GONE);
        viewHolder.adapterAllOrderBtnPl.setVisibility(View.GONE);
        viewHolder.adapterAllOrderBtnDelete.setVisibility(View.GONE);
        viewHolder.adapter_all_order_weikuan.setVisibility(View.GONE);
        viewHolder.adapter_all_order_pintuan.setVisibility(View.GONE);
        viewHolder.adapterAllOrderBtn4.setVisibility(View.GONE);
        viewHolder.adapterAllOrderBtn4.setVisibility(View.GONE);

        // Each recognised type shows and wires one button, and unrecognised types are ignored. An
        // empty or null button_arr leaves every button hidden.
        List<AllOrderListOrderListVo.ButtonBean> button_arr = allOrderListOrderListVo.getButton_arr();
        if (button_arr != null && button_arr.size() > 0) {
            for (AllOrderListOrderListVo.ButtonBean buttonBean : button_arr) {
                switch (buttonBean.getType()) {
                    // Passes the order's data id, item id, tuan item id and product id to Display
                    // to open the join screen.
                    case "12"://拼团
                        viewHolder.adapter_all_order_pintuan.setVisibility(View.VISIBLE);
                        viewHolder.adapter_all_order_pintuan.setText("" + buttonBean.getName());
                        viewHolder.adapter_all_order_pintuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                display.goNewTuanJoin(allOrderListOrderListVo.getData_id(), allOrderListOrderListVo.getData_item_id(),
                                        allOrderListOrderListVo.getData_tuan_item_id(), allOrderListOrderListVo.getProduct_id());
                            }
                        });

                        break;
                    case "11"://预定完成尾款
                        viewHolder.adapter_all_order_weikuan.setVisibility(View.VISIBLE);
                        viewHolder.adapter_all_order_weikuan.setText("" + buttonBean.getName());
                        viewHolder.adapter_all_order_weikuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This one passes both order_id and order_no, unlike the other
                                // handlers, which pass a single value.
                                onBtClickListener.onPresaleOrder(allOrderListOrderListVo.getOrder_id(), allOrderListOrderListVo.getOrder_no());

                            }
                        });
                        break;
                    case "10"://核销码
                        // The label comes from the server's name, but the click hands the listener
                        // verify_image_code, not the order number.
                        viewHolder.adapter_all_order_code.setVisibility(View.VISIBLE);
                        viewHolder.adapter_all_order_code.setText("" + buttonBean.getName());
                        viewHolder.adapter_all_order_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onBtClickListener != null) {
                                    onBtClickListener.onHxClick("" + allOrderListOrderListVo.getVerify_image_code());
                                }
                            }


                        });
                        break;
                    case "3"://取消订单
                        // The label here is fixed text rather than the entry's name. The handler
                        // passes order_no_txt, whereas the delete and complete buttons pass
                        // order_no.
                        viewHolder.adapterAllOrderBtn1.setText("取消订单");
                        viewHolder.adapterAllOrderBtn1.setVisibility(View.VISIBLE);
                        viewHolder.adapterAllOrderBtn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (iOrderOperation != null && list.get(position).getOrder_no_txt() != null)
                                    iOrderOperation.onCancel(list.get(position).getOrder_no_txt());
                            }
                        });
                        break;
                    case "7"://complete完成订单
                        viewHolder.adapterAllOrderBtn4.setVisibility(View.VISIBLE);
                        // Completing the order is left to the listener, which receives order_no.
                        viewHolder.adapterAllOrderBtn4.setText("" + buttonBean.getName());
                        viewHolder.adapterAllOrderBtn4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (onBtClickListener != null) {
                                    onBtClickListener.onOrderComplete(list.get(position).getOrder_no());
                                }

                            }
                        });
                        break;
                    case "8"://delete删除订单
                        viewHolder.adapterAllOrderBtnDelete.setVisibility(View.VISIBLE);
                        viewHolder.adapterAllOrderBtnDelete.setText("" + buttonBean.getName());
                        viewHolder.adapterAllOrderBtnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBtClickListener.onOrderDelete(list.get(position).getOrder_no());
                            }
                        });

                        break;
                    case "2"://确认收货
                        // Types 2 and 4 share adapterAllOrderBtn2. If both appear, the later entry
                        // in button_arr sets the final text and click action. For example, entries
                        // [2, 4] leave "立即支付" wired to the order detail.
                        viewHolder.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
                        viewHolder.adapterAllOrderBtn2.setText("确认收货");
                        viewHolder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (iOrderOperation != null && list.get(position).getOrder_no_txt() != null)
                                    iOrderOperation.onOrderConfirm(list.get(position).getOrder_no_txt());

                            }
                        });

                        break;
                    case "6"://pl去评论
                        // When clicked, this opens AllOrderPlActivity with order_id as the
                        // ORDER_ID extra, and does nothing if order_id is null.
                        viewHolder.adapterAllOrderBtnPl.setVisibility(View.VISIBLE);
                        viewHolder.adapterAllOrderBtnPl.setText("" + buttonBean.getName());
                        viewHolder.adapterAllOrderBtnPl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (list.get(position).getOrder_id() != null) {
                                    Intent intent = new Intent(context, AllOrderPlActivity.class);
                                    intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
                                    context.startActivity(intent);
                                }

                            }
                        });

                        break;
                    case "4"://付款
                        viewHolder.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
                        viewHolder.adapterAllOrderBtn2.setText("立即支付");
                        viewHolder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Pay does the same as a click on the whole row and opens the
                                // order detail screen.
                                display.goOrderDetail(list.get(position).getOrder_no_txt(),allOrderListOrderListVo.getForother_no() != null);
                            }
                        });
                        break;
                    case "1"://wuliu物流
                        viewHolder.adapter_all_order_btn_wuliu.setVisibility(View.VISIBLE);
                        viewHolder.adapter_all_order_btn_wuliu.setText("" + buttonBean.getName());
                        viewHolder.adapter_all_order_btn_wuliu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigates by ARouter path with the order number under the
                                // "order_no" key, so the target screen must read that key.
                                ARouter.getInstance().build("/app/WuliuInfoActivity").withString("order_no", allOrderListOrderListVo.getOrder_no()).navigation();
                            }
                        });
                        break;
                    case "5"://核销
                        viewHolder.adapter_all_order_btn_hexiao.setVisibility(View.VISIBLE);
                        viewHolder.adapter_all_order_btn_hexiao.setText("" + buttonBean.getName());
                        viewHolder.adapter_all_order_btn_hexiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onBtClickListener != null) {
                                    // The listener receives order_no as text. String concatenation
                                    // turns a null order number into "null".
                                    onBtClickListener.onOneHxClick("" + allOrderListOrderListVo.getOrder_no());
                                }
                            }
                        });
                        break;

                    default:
                        break;

                }
            }
        }
        try {
            // Only the first product decides the tag: "1" and "2" each show a label, and any other
            // value hides it. A null or empty product list, or a null type, throws here, and the
            // catch then hides the tag.
            if (list.get(position).getOrder_product_list().get(0).getLive_product_type().equals("1")) {
                viewHolder.tag_is_live_type.setVisibility(View.VISIBLE);
                viewHolder.tag_is_live_type.setText("拼团");
            } else if (list.get(position).getOrder_product_list().get(0).getLive_product_type().equals("2")) {
                viewHolder.tag_is_live_type.setVisibility(View.VISIBLE);
                viewHolder.tag_is_live_type.setText("砍价");
            } else {
                viewHolder.tag_is_live_type.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.tag_is_live_type.setVisibility(View.GONE);
        }
        // Failures in this block are swallowed, such as a background that is not a
        // GradientDrawable. In that case the badge keeps whatever state it reached.
        try {
            String community_status = list.get(position).getCommunity_status();
            GradientDrawable myGrad = (GradientDrawable) viewHolder.tv_order_type_tuan.getBackground();
            viewHolder.tv_order_type_tuan.setTextColor(Constant.getMaincolor());
            if (list.get(position).getStatusName() != null && list.get(position).getStatusName().length() > 0) {
                // The stroke width is in pixels. A width of 2 draws the border around a non-empty
                // status name, and a width of 0 removes it, so a recycled badge does not keep an
                // earlier order's border.
                myGrad.setStroke(2, Constant.getMaincolor());//设置边框宽度
                viewHolder.tv_order_type_tuan.setText(list.get(position).getStatusName());
            } else {
                viewHolder.tv_order_type_tuan.setText("");
                myGrad.setStroke(0, Constant.getMaincolor());//设置边框宽度
            }
        } catch (Exception e) {

        }

        return convertView;
    }

    /**
     * Returns the same list object the adapter reads, so changing it changes what the rows show.
     */
    public List<AllOrderListOrderListVo> getList() {
        return list;
    }

    /**
     * Callers subclass this class to handle button clicks. Type 10 calls onHxClick with
     * verify_image_code and type 5 calls onOneHxClick with order_no. Type 7 calls onOrderComplete,
     * type 8 calls onOrderDelete, and type 11 calls onPresaleOrder with order_id and order_no.
     */
    public abstract static class OnBtClickListener {
        protected abstract void onHxClick(String code);
        protected abstract void onOneHxClick(String code);

        public abstract void onOrderComplete(String order_no);

        public abstract void onOrderDelete(String order_no);

        public abstract void onPresaleOrder(String orderId, String orderNo);
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view through
     * AllOrderAdapter$ViewHolder_ViewBinding. The holder is stored in the row's tag and lives as
     * long as the row view.
     */
    class ViewHolder {
        /**
         * 不直接调用，作为ButterKnife.bind的初始化参数
         *
         * @param view ListView布局文件的item
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The fields are package-private so the binding class in this package can assign them.
         * Renaming a field or id must be matched there.
         */
        @BindView(R.id.iv_store)
        ImageView ivStore;
        @BindView(R.id.tag_is_live_order)
        TextView tag_is_live_order;
        @BindView(R.id.tv_order_store_name)
        TextView tvOrderStoreName;
        @BindView(R.id.adapter_all_order_list)
        MyRecyclerView adapterAllOrderList;
        @BindView(R.id.adapter_all_order_allPrice)
        TextView adapterAllOrderAllPrice;
        @BindView(R.id.adapter_all_order_btn1)
        TextView adapterAllOrderBtn1;
        @BindView(R.id.adapter_all_order_btn2)
        TextView adapterAllOrderBtn2;
        @BindView(R.id.adapter_all_order_btn4)
        TextView adapterAllOrderBtn4;
        @BindView(R.id.adapter_all_order_btn_pl)
        TextView adapterAllOrderBtnPl;
        @BindView(R.id.adapter_all_order_btn_delete)
        TextView adapterAllOrderBtnDelete;
        @BindView(R.id.adapter_all_order_code)
        TextView adapter_all_order_code;
        @BindView(R.id.tag_is_live_type)
        TextView tag_is_live_type;
        @BindView(R.id.tv_order_type_tuan)
        TextView tv_order_type_tuan;
        @BindView(R.id.adapter_all_order_weikuan)
        TextView adapter_all_order_weikuan;
        @BindView(R.id.adapter_all_order_pintuan)
        TextView adapter_all_order_pintuan;
        @BindView(R.id.tv_price_before)
        TextView tv_price_before;
        @BindView(R.id.adapter_all_order_btn_wuliu)
        TextView adapter_all_order_btn_wuliu;
        @BindView(R.id.adapter_all_order_btn_hexiao)
        TextView adapter_all_order_btn_hexiao;
        /**
         * Container for the summary block shown instead of the product list when forother_no is
         * set. It holds name_kdxd and tv_shouhuo_count.
         */
        @BindView(R.id.rl_dkxk)
        RelativeLayout rl_dkxk;
        @BindView(R.id.name_kdxd)
        TextView name_kdxd;
        @BindView(R.id.tv_shouhuo_count)
        TextView tv_shouhuo_count;
    }
}
