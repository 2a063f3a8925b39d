/*
 * Binds the one text view of an express-list row holder in the ButterKnife binder pattern: the
 * constructor finds the view in the row and stores the holder, and unbind clears both.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalix.m.R;

public class ExpressListRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private ExpressListRvAdap.ViewHolder target;

  @UiThread
  public ExpressListRvAdap$ViewHolder_ViewBinding(ExpressListRvAdap.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressListRvAdap.ViewHolder target = this.target;
    // Nulling target before clearing the view means a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
  }
}
