/*
 * Resolves the title text, underline view and three style containers of a channel title row by id
 * into the ViewHolder fields, and unbind nulls them; calling unbind a second time throws.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalix.m.R;

public class C_LiveTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_LiveTitleAdapter.ViewHolder target;

  public C_LiveTitleAdapter$ViewHolder_ViewBinding(C_LiveTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    // The underline is bound as a plain View, so no type check is applied to it, unlike the other
    // fields.
    target.tvTitleBg1 = Utils.findRequiredView(source, R.id.tv_title_bg1, "field 'tvTitleBg1'");
    target.llStyle1 = Utils.findRequiredViewAsType(source, R.id.ll_style1, "field 'llStyle1'", LinearLayout.class);
    target.llStyle2 = Utils.findRequiredViewAsType(source, R.id.ll_style2, "field 'llStyle2'", RelativeLayout.class);
    target.llStyle3 = Utils.findRequiredViewAsType(source, R.id.ll_style3, "field 'llStyle3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    C_LiveTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitleBg1 = null;
    target.llStyle1 = null;
    target.llStyle2 = null;
    target.llStyle3 = null;
  }
}
