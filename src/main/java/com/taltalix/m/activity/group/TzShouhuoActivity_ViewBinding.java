/*
 * Binds TzShouhuoActivity's annotated fields by finding each view id in the given root view and
 * assigning it to the matching field. Four ids (tv_daohuo, ll_checkall, tv_search, iv_xcode) get
 * debouncing click listeners that all forward to onCusClicked, which then branches on the view id.
 * The four clickable views are kept so unbind can remove their listeners; unbind then nulls every
 * bound field and may be called only once.
 */
package com.taltalix.m.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TzShouhuoActivity_ViewBinding implements Unbinder {
  private TzShouhuoActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the three view
   * fields below.
   */
  private View tvDaohuoView;

  private View llCheckallView;

  private View tvSearchView;

  private View ivXcodeView;

  @UiThread
  public TzShouhuoActivity_ViewBinding(TzShouhuoActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TzShouhuoActivity_ViewBinding(final TzShouhuoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method in the error raised when the id is missing
    // from the layout.
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_pro_type = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tv_pro_type'", TextView.class);
    target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
    target.tv_send_order_no = Utils.findRequiredViewAsType(source, R.id.tv_send_order_no, "field 'tv_send_order_no'", TextView.class);
    // tv_daohuo is both a bound field and a click source, so the view is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_daohuo, "field 'tv_daohuo' and method 'onCusClicked'");
    target.tv_daohuo = Utils.castView(view, R.id.tv_daohuo, "field 'tv_daohuo'", TextView.class);
    tvDaohuoView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not run
    // onCusClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.ll_fail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_hxmsg = Utils.findRequiredViewAsType(source, R.id.tv_hxmsg, "field 'tv_hxmsg'", TextView.class);
    // ll_checkall, tv_search and iv_xcode have no activity field; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_checkall, "method 'onCusClicked'");
    llCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xcode, "method 'onCusClicked'");
    ivXcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TzShouhuoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referring to views of a layout that is going away.
    target.cl_search = null;
    target.et_search = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.tv_date = null;
    target.tv_pro_type = null;
    target.tv_pro_num = null;
    target.tv_send_order_no = null;
    target.tv_daohuo = null;
    target.iv_check = null;
    target.ll_fail = null;
    target.ll_empty = null;
    target.tv_hxmsg = null;

    // Removing the listeners drops the views' references back to the activity through the listener
    // objects.
    tvDaohuoView.setOnClickListener(null);
    tvDaohuoView = null;
    llCheckallView.setOnClickListener(null);
    llCheckallView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivXcodeView.setOnClickListener(null);
    ivXcodeView = null;
  }
}
