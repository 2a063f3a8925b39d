/*
 * Binds the views MyAccountActivity uses and routes clicks on its four tab views to onViewClicked.
 * The four clickable views are kept in their own fields, so unbind can take the listeners off them
 * after clearing the activity's fields. unbind may run only once.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * Clickable tab views, held only so unbind can remove their listeners.
   */
  private View viewOverview;

  private View viewDetail;

  private View viewCash;

  private View viewUnaccounted;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, because the same view is both stored in a field and given a
    // listener. The description names both, for the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tab_account_overview, "field 'tab_account_overview' and method 'onViewClicked'");
    // Throws if the view found is not a TextView.
    target.tab_account_overview = Utils.castView(view, R.id.tab_account_overview, "field 'tab_account_overview'", TextView.class);
    viewOverview = view;
    // ButterKnife's debouncing listener drops further clicks until its posted reset runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_detail, "field 'tabAccountDetail' and method 'onViewClicked'");
    target.tabAccountDetail = Utils.castView(view, R.id.tab_account_detail, "field 'tabAccountDetail'", TextView.class);
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_cash, "field 'tabAccountCash' and method 'onViewClicked'");
    target.tabAccountCash = Utils.castView(view, R.id.tab_account_cash, "field 'tabAccountCash'", TextView.class);
    viewCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_unaccounted, "field 'tabAccountUnaccounted' and method 'onViewClicked'");
    target.tabAccountUnaccounted = Utils.castView(view, R.id.tab_account_unaccounted, "field 'tabAccountUnaccounted'", TextView.class);
    viewUnaccounted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpMyAccount = Utils.findRequiredViewAsType(source, R.id.vp_my_account, "field 'vpMyAccount'", ViewPager.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    // The indicators are plain View fields, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    // The activity hides ll1 in three-page mode, but the layout must still contain it.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_account_overview = null;
    target.tabAccountDetail = null;
    target.tabAccountCash = null;
    target.tabAccountUnaccounted = null;
    target.vpMyAccount = null;
    target.webviewTitleText = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.ll1 = null;

    // Removing the listeners drops their references to the activity, which they captured as
    // target.
    viewOverview.setOnClickListener(null);
    viewOverview = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewCash.setOnClickListener(null);
    viewCash = null;
    viewUnaccounted.setOnClickListener(null);
    viewUnaccounted = null;
  }
}
