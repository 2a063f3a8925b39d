/*
 * Connects a DKXDListActivity to its layout views and click handling, and undoes that again. The
 * constructor looks up each required view under the given root and stores it into the activity's
 * fields. It also attaches debounced listeners to the delete, confirm and check-all views, and all
 * three call the activity's onBKClick. Those three views are kept here so unbind can detach their
 * listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.taltalix.m.activity.dkxd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DKXDListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private DKXDListActivity target;

  /**
   * Kept only so unbind can remove the listener, as are the two view fields below.
   */
  private View view7f090d1b;

  private View view7f090cf7;

  private View view7f0906be;

  @UiThread
  public DKXDListActivity_ViewBinding(DKXDListActivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DKXDListActivity_ViewBinding(final DKXDListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given field text, if the id is missing
    // or the view has another type, so a layout change fails at bind time.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onBKClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view7f090d1b = view;
    // The debouncing listener drops further clicks until its re-enable has been posted, so one
    // quick double tap cannot run onBKClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this one handler, which must tell them apart by the clicked view's
        // id.
        target.onBKClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onBKClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f090cf7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBKClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkall, "field 'iv_checkall' and method 'onBKClick'");
    target.iv_checkall = Utils.castView(view, R.id.iv_checkall, "field 'iv_checkall'", ImageView.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBKClick(p0);
      }
    });
    target.dialog_edit = Utils.findRequiredViewAsType(source, R.id.dialog_edit, "field 'dialog_edit'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKXDListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.tv_count = null;
    target.tv_count2 = null;
    target.tv_delete = null;
    target.tv_confirm = null;
    target.iv_checkall = null;
    target.dialog_edit = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view7f090d1b.setOnClickListener(null);
    view7f090d1b = null;
    view7f090cf7.setOnClickListener(null);
    view7f090cf7 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
  }
}
