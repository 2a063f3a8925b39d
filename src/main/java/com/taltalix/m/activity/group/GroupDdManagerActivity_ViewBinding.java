/*
 * Connects GroupDdManagerActivity's views through ButterKnife. The constructor looks up each
 * required view under the given root, assigns it to the activity's field and attaches click
 * listeners that forward to onCusViewClick. unbind later clears those fields and detaches the
 * listeners. Views with a click handler are also kept in this object's own fields so they can be
 * detached.
 */
package com.taltalix.m.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupDdManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private GroupDdManagerActivity target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View tab0View;
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tv_time_choseView;
  private View tv_searchView;
  private View ll_tab4View;
  private View iv_xcodeView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * when this runs.
   */
  public GroupDdManagerActivity_ViewBinding(GroupDdManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDdManagerActivity_ViewBinding(final GroupDdManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is not in the layout.
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    target.view_dfh = Utils.findRequiredView(source, R.id.view_dfh, "field 'view_dfh'");
    target.view_dsh = Utils.findRequiredView(source, R.id.view_dsh, "field 'view_dsh'");
    target.view_ywc = Utils.findRequiredView(source, R.id.view_ywc, "field 'view_ywc'");
    // Tab views serve both as fields and as click sources, so each one is stored on the target and
    // in a local field.
    view = Utils.findRequiredView(source, R.id.ll_tab0, "field 'tab0' and method 'onCusViewClick'");
    target.tab0 = view;
    tab0View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onCusViewClick,
    // which keeps a double tap from starting two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'tab1' and method 'onCusViewClick'");
    target.tab1 = view;
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'tab2' and method 'onCusViewClick'");
    target.tab2 = view;
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'tab3' and method 'onCusViewClick'");
    target.tab3 = view;
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
    target.tv_dsh = Utils.findRequiredViewAsType(source, R.id.tv_dsh, "field 'tv_dsh'", TextView.class);
    target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_chose, "field 'tv_time_chose' and method 'onCusViewClick'");
    // castView checks that the view found is a TextView before it is assigned to the typed field.
    target.tv_time_chose = Utils.castView(view, R.id.tv_time_chose, "field 'tv_time_chose'", TextView.class);
    tv_time_choseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // tv_search, ll_tab4 and iv_xcode have no field on the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusViewClick'");
    tv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onCusViewClick'");
    ll_tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xcode, "method 'onCusViewClick'");
    iv_xcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCusViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDdManagerActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.cl_search = null;
    target.et_search = null;
    target.view_all = null;
    target.view_dfh = null;
    target.view_dsh = null;
    target.view_ywc = null;
    target.tab0 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tv_all = null;
    target.tv_dfh = null;
    target.tv_dsh = null;
    target.tv_ywc = null;
    target.tv_time_chose = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer call into the activity.
    tab0View.setOnClickListener(null);
    tab0View = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tv_time_choseView.setOnClickListener(null);
    tv_time_choseView = null;
    tv_searchView.setOnClickListener(null);
    tv_searchView = null;
    ll_tab4View.setOnClickListener(null);
    ll_tab4View = null;
    iv_xcodeView.setOnClickListener(null);
    iv_xcodeView = null;
  }
}
