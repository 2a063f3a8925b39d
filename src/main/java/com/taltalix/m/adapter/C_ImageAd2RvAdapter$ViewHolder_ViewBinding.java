/*
 * Looks up the four views of one image-ad row by resource id and writes them into the matching
 * ViewHolder fields, and unbind clears those fields again; unbind may run only once per binding.
 */
package com.taltalix.m.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalix.m.R;

public class C_ImageAd2RvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_ImageAd2RvAdapter.ViewHolder target;

  public C_ImageAd2RvAdapter$ViewHolder_ViewBinding(C_ImageAd2RvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found has another type, so a
    // renamed id fails here at holder creation rather than later during binding.
    target.ivAd2Img = Utils.findRequiredViewAsType(source, R.id.iv_ad2_img, "field 'ivAd2Img'", ImageView.class);
    target.tvAd2Title = Utils.findRequiredViewAsType(source, R.id.tv_ad2_title, "field 'tvAd2Title'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.rl_hh = Utils.findRequiredViewAsType(source, R.id.rl_hh, "field 'rl_hh'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    C_ImageAd2RvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.ivAd2Img = null;
    target.tvAd2Title = null;
    target.cardview = null;
    target.rl_hh = null;
  }
}
