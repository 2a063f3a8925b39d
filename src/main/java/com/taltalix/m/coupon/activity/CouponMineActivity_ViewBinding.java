/*
 * Connects CouponMineActivity's @BindView fields and its @OnClick handler to views in the layout,
 * using ButterKnife helpers. The constructor looks up each view by id, casts it where a specific
 * type is needed and stores it in the activity's field. It routes taps on the three category and
 * three status tab views to onViewClicked through debouncing listeners, which drop rapid repeat
 * clicks. It keeps its own references to those six clickable views, so unbind can detach their
 * listeners and null out every activity field.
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

public class CouponMineActivity_ViewBinding implements Unbinder {
  private CouponMineActivity target;

  /**
   * Kept only so that unbind can remove their listeners; the ll_tab views are not held by the
   * activity.
   */
  private View tvTab1View;
  private View tvTab2View;
  private View tvTab3View;
  private View llTab1View;
  private View llTab2View;
  private View llTab3View;

  public CouponMineActivity_ViewBinding(CouponMineActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CouponMineActivity_ViewBinding(final CouponMineActivity target, View source) {
    this.target = target;

    View view;
    // These helpers throw if the id is missing or the view has the wrong type, and the quoted text
    // names the field in the error message.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.view_tab1 = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1'");
    target.view_tab2 = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2'");
    target.view_tab3 = Utils.findRequiredView(source, R.id.view_tab3, "field 'view_tab3'");
    // Each tv_tab view is both an activity field and a click source, so a single lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1' and method 'onViewClicked'");
    target.tv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2' and method 'onViewClicked'");
    target.tv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tv_tab3' and method 'onViewClicked'");
    target.tv_tab3 = Utils.castView(view, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_mycard gets no listener here; the activity attaches one in initGui.
    target.tv_mycard = Utils.findRequiredViewAsType(source, R.id.tv_mycard, "field 'tv_mycard'", TextView.class);
    // The ll_tab containers have no activity field; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onViewClicked'");
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onViewClicked'");
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onViewClicked'");
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponMineActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity holds no references to views from this layout.
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.view_tab1 = null;
    target.view_tab2 = null;
    target.view_tab3 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_mycard = null;

    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
  }
}
