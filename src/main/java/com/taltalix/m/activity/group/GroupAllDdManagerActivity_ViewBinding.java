/*
 * Connects a GroupAllDdManagerActivity to its layout views and click methods, and undoes that in
 * unbind. The constructor stores six views into the activity's fields and attaches debounced
 * listeners: tv_time_chose and tv_search both call onCusViewClick, and iv_xcode calls
 * onViewClicked. tv_search and iv_xcode are looked up only for their listeners and are not stored
 * in the activity. Each view with a listener is also kept here so unbind can detach it, and unbind
 * may run only once.
 */
package com.taltalix.m.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupAllDdManagerActivity_ViewBinding implements Unbinder {
  private GroupAllDdManagerActivity target;

  private View view7f090f59;

  private View view7f090ee4;

  private View view7f090794;

  @UiThread
  public GroupAllDdManagerActivity_ViewBinding(GroupAllDdManagerActivity target) {
    // With the decor view as root, every id below must be found in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAllDdManagerActivity_ViewBinding(final GroupAllDdManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // cl_search is only needed as a plain View, so it is looked up without a type check; the typed
    // lookups throw if the view has another type.
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // A missing id makes this throw IllegalStateException quoting the field and method, so a
    // layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_time_chose, "field 'tv_time_chose' and method 'onCusViewClick'");
    target.tv_time_chose = Utils.castView(view, R.id.tv_time_chose, "field 'tv_time_chose'", TextView.class);
    view7f090f59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.cl_timer = Utils.findRequiredViewAsType(source, R.id.cl_timer, "field 'cl_timer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusViewClick'");
    view7f090ee4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xcode, "method 'onViewClicked'");
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAllDdManagerActivity target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_search = null;
    target.et_search = null;
    target.tv_time_chose = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.cl_timer = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    view7f090f59.setOnClickListener(null);
    view7f090f59 = null;
    view7f090ee4.setOnClickListener(null);
    view7f090ee4 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
  }
}
