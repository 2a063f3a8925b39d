/*
 * Binds the annotated view fields of a CouponDetailActivity to views found under a root, and
 * routes taps on the see-more and go-home views to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. Every lookup is required, so a missing id or
 * a wrong view type fails binding during construction. unbind clears every field and both
 * listeners, and may run only once; a second call throws IllegalStateException.
 */
package com.taltalix.m.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null. A repeated unbind detects that null.
   */
  private CouponDetailActivity target;

  /**
   * The two click targets are kept so unbind can detach the listeners set on them.
   */
  private View seemoreView;

  private View gohomeView;

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // The decor view is the window's top view, so every id from the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    // Reused for the two views that carry click listeners.
    View view;
    target.rl_coupon_user_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon_user_bg, "field 'rl_coupon_user_bg'", RelativeLayout.class);
    target.iv_store_logo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'iv_store_logo'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_face_money = Utils.findRequiredViewAsType(source, R.id.tv_face_money, "field 'tv_face_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_physicals_type = Utils.findRequiredViewAsType(source, R.id.tv_physicals_type, "field 'tv_physicals_type'", TextView.class);
    target.tv_is_all_product = Utils.findRequiredViewAsType(source, R.id.tv_is_all_product, "field 'tv_is_all_product'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_canusetime = Utils.findRequiredViewAsType(source, R.id.tv_canusetime, "field 'tv_canusetime'", TextView.class);
    target.tv_xianling = Utils.findRequiredViewAsType(source, R.id.tv_xianling, "field 'tv_xianling'", TextView.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
    target.recyclerview_goods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'recyclerview_goods'", RecyclerView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.cl_ewcode = Utils.findRequiredViewAsType(source, R.id.cl_ewcode, "field 'cl_ewcode'", ConstraintLayout.class);
    target.tv_name_ew = Utils.findRequiredViewAsType(source, R.id.tv_name_ew, "field 'tv_name_ew'", TextView.class);
    target.iv_ewcode = Utils.findRequiredViewAsType(source, R.id.iv_ewcode, "field 'iv_ewcode'", ImageView.class);
    target.tv_ewcode = Utils.findRequiredViewAsType(source, R.id.tv_ewcode, "field 'tv_ewcode'", TextView.class);
    target.cl_infomation = Utils.findRequiredViewAsType(source, R.id.cl_infomation, "field 'cl_infomation'", ConstraintLayout.class);
    target.tv_info1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tv_info1'", TextView.class);
    target.tv_info2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tv_info2'", TextView.class);
    target.tv_info3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tv_info3'", TextView.class);
    target.tv_info4 = Utils.findRequiredViewAsType(source, R.id.tv_info4, "field 'tv_info4'", TextView.class);
    target.tv_info5 = Utils.findRequiredViewAsType(source, R.id.tv_info5, "field 'tv_info5'", TextView.class);
    target.tv_info6 = Utils.findRequiredViewAsType(source, R.id.tv_info6, "field 'tv_info6'", TextView.class);
    target.tv_info7 = Utils.findRequiredViewAsType(source, R.id.tv_info7, "field 'tv_info7'", TextView.class);
    // tv_seemore is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field, and the same view is kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_seemore, "field 'tv_seemore' and method 'onViewClicked'");
    target.tv_seemore = Utils.castView(view, R.id.tv_seemore, "field 'tv_seemore'", TextView.class);
    seemoreView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding. onViewClicked then
    // picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_gohome has only a click binding and no field, so it is never cast to a subtype.
    view = Utils.findRequiredView(source, R.id.ll_gohome, "method 'onViewClicked'");
    gohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // The field is copied to a local and then nulled, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the activity's references to the bound views.
    target.rl_coupon_user_bg = null;
    target.iv_store_logo = null;
    target.tv_store_name = null;
    target.tv_face_money = null;
    target.tv_name = null;
    target.tv_physicals_type = null;
    target.tv_is_all_product = null;
    target.tv_time = null;
    target.tv_canusetime = null;
    target.tv_xianling = null;
    target.tv_ps = null;
    target.tv_coupon_status = null;
    target.recyclerview_goods = null;
    target.tv_msg = null;
    target.cl_ewcode = null;
    target.tv_name_ew = null;
    target.iv_ewcode = null;
    target.tv_ewcode = null;
    target.cl_infomation = null;
    target.tv_info1 = null;
    target.tv_info2 = null;
    target.tv_info3 = null;
    target.tv_info4 = null;
    target.tv_info5 = null;
    target.tv_info6 = null;
    target.tv_info7 = null;
    target.tv_seemore = null;

    // The listeners are detached before the saved views are dropped, so later taps on those views
    // no longer call into the activity.
    seemoreView.setOnClickListener(null);
    seemoreView = null;
    gohomeView.setOnClickListener(null);
    gohomeView = null;
  }
}
