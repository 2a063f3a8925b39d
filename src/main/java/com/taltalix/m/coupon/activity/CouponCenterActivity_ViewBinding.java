/*
 * Connects CouponCenterActivity's annotated fields and its tv_mycard click handler to views found
 * by id. By default it searches the window's decor view, and a required view that is missing
 * raises an error in the constructor. unbind undoes this: it clears the fields and removes the
 * listener.
 */
package com.taltalix.m.coupon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View viewTvMycard;

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.webview_title_text = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webview_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mycard, "method 'onClicked'");
    viewTvMycard = view;
    // The debouncing listener drops clicks that follow too quickly and passes the rest to
    // onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are reset, so any later unbind call fails at the check above.
    this.target = null;

    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.webview_title_text = null;

    viewTvMycard.setOnClickListener(null);
    viewTvMycard = null;
  }
}
