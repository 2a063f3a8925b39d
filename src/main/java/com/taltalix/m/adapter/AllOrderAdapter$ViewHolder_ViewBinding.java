/*
 * Looks up the views of one order row by id and stores them in the fields of
 * AllOrderAdapter.ViewHolder, and later clears those fields again. The constructor searches the
 * row's root for each required view, casts it to the field's type and assigns it. unbind then sets
 * the same fields to null, so the holder no longer refers to the row's views. Each instance serves
 * one holder and can be unbound only once.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.taltalix.m.xrecyclerview.MyRecyclerView;

public class AllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is the marker that the bindings
   * were already cleared.
   */
  private AllOrderAdapter.ViewHolder target;

  /**
   * source is the inflated row root, and each id is looked up among its descendants.
   */
  public AllOrderAdapter$ViewHolder_ViewBinding(AllOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // field name in the message says which one failed. Every id below must therefore exist in the
    // row layout.
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tag_is_live_order = Utils.findRequiredViewAsType(source, R.id.tag_is_live_order, "field 'tag_is_live_order'", TextView.class);
    target.tvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'tvOrderStoreName'", TextView.class);
    target.adapterAllOrderList = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_list, "field 'adapterAllOrderList'", MyRecyclerView.class);
    target.adapterAllOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_allPrice, "field 'adapterAllOrderAllPrice'", TextView.class);
    target.adapterAllOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn1, "field 'adapterAllOrderBtn1'", TextView.class);
    target.adapterAllOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn2, "field 'adapterAllOrderBtn2'", TextView.class);
    target.adapterAllOrderBtn4 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn4, "field 'adapterAllOrderBtn4'", TextView.class);
    target.adapterAllOrderBtnPl = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_pl, "field 'adapterAllOrderBtnPl'", TextView.class);
    target.adapterAllOrderBtnDelete = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_delete, "field 'adapterAllOrderBtnDelete'", TextView.class);
    target.adapter_all_order_code = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_code, "field 'adapter_all_order_code'", TextView.class);
    target.tag_is_live_type = Utils.findRequiredViewAsType(source, R.id.tag_is_live_type, "field 'tag_is_live_type'", TextView.class);
    target.tv_order_type_tuan = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tuan, "field 'tv_order_type_tuan'", TextView.class);
    target.adapter_all_order_weikuan = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_weikuan, "field 'adapter_all_order_weikuan'", TextView.class);
    target.adapter_all_order_pintuan = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_pintuan, "field 'adapter_all_order_pintuan'", TextView.class);
    target.tv_price_before = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tv_price_before'", TextView.class);
    target.adapter_all_order_btn_wuliu = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_wuliu, "field 'adapter_all_order_btn_wuliu'", TextView.class);
    target.adapter_all_order_btn_hexiao = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_hexiao, "field 'adapter_all_order_btn_hexiao'", TextView.class);
    target.rl_dkxk = Utils.findRequiredViewAsType(source, R.id.rl_dkxk, "field 'rl_dkxk'", RelativeLayout.class);
    target.name_kdxd = Utils.findRequiredViewAsType(source, R.id.name_kdxd, "field 'name_kdxd'", TextView.class);
    target.tv_shouhuo_count = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_count, "field 'tv_shouhuo_count'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then cleared, so a second unbind call finds null and
    // throws instead of running again.
    AllOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. Any later use of a
    // field through this holder will then fail.
    target.ivStore = null;
    target.tag_is_live_order = null;
    target.tvOrderStoreName = null;
    target.adapterAllOrderList = null;
    target.adapterAllOrderAllPrice = null;
    target.adapterAllOrderBtn1 = null;
    target.adapterAllOrderBtn2 = null;
    target.adapterAllOrderBtn4 = null;
    target.adapterAllOrderBtnPl = null;
    target.adapterAllOrderBtnDelete = null;
    target.adapter_all_order_code = null;
    target.tag_is_live_type = null;
    target.tv_order_type_tuan = null;
    target.adapter_all_order_weikuan = null;
    target.adapter_all_order_pintuan = null;
    target.tv_price_before = null;
    target.adapter_all_order_btn_wuliu = null;
    target.adapter_all_order_btn_hexiao = null;
    target.rl_dkxk = null;
    target.name_kdxd = null;
    target.tv_shouhuo_count = null;
  }
}
