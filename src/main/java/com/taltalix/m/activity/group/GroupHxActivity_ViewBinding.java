/*
 * Binds GroupHxActivity's views by id and routes clicks on the confirm, search and scan views to
 * onCusClicked, then undoes all of it in unbind. The constructor fills the activity's fields from
 * a root view and keeps the three clickable views, so their listeners can be removed later. unbind
 * clears both the fields and the listeners.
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

public class GroupHxActivity_ViewBinding implements Unbinder {
  private GroupHxActivity target;

  private View btnZitiView;
  private View tvSearchView;
  private View ivXcodeView;

  @UiThread
  public GroupHxActivity_ViewBinding(GroupHxActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHxActivity_ViewBinding(final GroupHxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, so every id bound here must
    // exist in the current layout.
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ziti, "field 'btn_ziti' and method 'onCusClicked'");
    target.btn_ziti = Utils.castView(view, R.id.btn_ziti, "field 'btn_ziti'", TextView.class);
    btnZitiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on confirm calls
    // onCusClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    // iv_check gets no listener here, because its click handling is set in initGui.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_userinfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'tv_userinfo'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // tv_search and iv_xcode have no activity fields and are kept only in this object so unbind
    // can detach them.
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
    GroupHxActivity target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_search = null;
    target.et_search = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.btn_ziti = null;
    target.iv_check = null;
    target.tv_userinfo = null;
    target.ll_empty = null;
    target.ll_bottom = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    btnZitiView.setOnClickListener(null);
    btnZitiView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivXcodeView.setOnClickListener(null);
    ivXcodeView = null;
  }
}
