/*
 * Wires SharePosterActivity to its layout: looks up each annotated view by id, casts it to the
 * field's type and stores it on the activity, and attaches the click handlers for the save and
 * share buttons. unbind reverses this by clearing every field and both listeners, and it may be
 * called only once.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.taltalix.m.utils.CircularImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class SharePosterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind so a second unbind can be detected.
   */
  private SharePosterActivity target;

  /**
   * Button views kept separately so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View btnSavePicView;
  private View btnSharePicView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found.
   */
  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePosterActivity_ViewBinding(final SharePosterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given type; the quoted text names the field in that error.
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvProduceName = Utils.findRequiredViewAsType(source, R.id.tv_produce_name, "field 'tvProduceName'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tvSpecialPrice'", TextView.class);
    target.tvSpecialPriceOrigin = Utils.findRequiredViewAsType(source, R.id.tv_special_price_origin, "field 'tvSpecialPriceOrigin'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rl_pic0 = Utils.findRequiredViewAsType(source, R.id.rl_pic0, "field 'rl_pic0'", LinearLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", LinearLayout.class);
    // Same view is both stored in the field and given the click handler, so the lookup text names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "field 'btnSavePic' and method 'onViewClicked'");
    target.btnSavePic = Utils.castView(view, R.id.btn_save_pic, "field 'btnSavePic'", TextView.class);
    btnSavePicView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one tap saves the image only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_pic, "field 'btnSharePic' and method 'onViewClicked'");
    target.btnSharePic = Utils.castView(view, R.id.btn_share_pic, "field 'btnSharePic'", TextView.class);
    btnSharePicView = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_head_icon1, "field 'ivHeadIcon1'", CircularImage.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name1, "field 'tvUserName1'", TextView.class);
    target.ivProductIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_product_icon1, "field 'ivProductIcon1'", ImageView.class);
    target.tvProduceName1 = Utils.findRequiredViewAsType(source, R.id.tv_produce_name1, "field 'tvProduceName1'", TextView.class);
    target.tvSpecialPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_special_price1, "field 'tvSpecialPrice1'", TextView.class);
    target.ivQrCode1 = Utils.findRequiredViewAsType(source, R.id.iv_qr_code1, "field 'ivQrCode1'", CircularImage.class);
    target.rlPic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rlPic2'", LinearLayout.class);
    target.rl_live_bg = Utils.findRequiredViewAsType(source, R.id.rl_live_bg, "field 'rl_live_bg'", RelativeLayout.class);
    target.ivProductIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_product_icon3, "field 'ivProductIcon3'", ImageView.class);
    target.ivHeadIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_head_icon3, "field 'ivHeadIcon3'", CircularImage.class);
    target.tvUserName3 = Utils.findRequiredViewAsType(source, R.id.tv_user_name3, "field 'tvUserName3'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tv_live_intro = Utils.findRequiredViewAsType(source, R.id.tv_live_intro, "field 'tv_live_intro'", TextView.class);
    target.ivQrCode3 = Utils.findRequiredViewAsType(source, R.id.iv_qr_code3, "field 'ivQrCode3'", CircularImage.class);
    target.rlPic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rlPic3'", LinearLayout.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SharePosterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views so they are not kept after
    // unbinding.
    target.ivProductIcon = null;
    target.ivHeadIcon = null;
    target.tvProduceName = null;
    target.tvSpecialPrice = null;
    target.tvSpecialPriceOrigin = null;
    target.ivQrCode = null;
    target.rl_pic0 = null;
    target.rlPic = null;
    target.btnSavePic = null;
    target.btnSharePic = null;
    target.ivHeadIcon1 = null;
    target.tvUserName1 = null;
    target.ivProductIcon1 = null;
    target.tvProduceName1 = null;
    target.tvSpecialPrice1 = null;
    target.ivQrCode1 = null;
    target.rlPic2 = null;
    target.rl_live_bg = null;
    target.ivProductIcon3 = null;
    target.ivHeadIcon3 = null;
    target.tvUserName3 = null;
    target.tvLiveTitle = null;
    target.tv_live_time = null;
    target.tvStoreName = null;
    target.tv_live_intro = null;
    target.ivQrCode3 = null;
    target.rlPic3 = null;
    target.ivStoreLogo = null;
    target.tv_nickname = null;
    target.tv_intro = null;
    target.ll_bottom = null;

    // Removing the listeners breaks the link from the buttons back to the activity through the
    // captured target.
    btnSavePicView.setOnClickListener(null);
    btnSavePicView = null;
    btnSharePicView.setOnClickListener(null);
    btnSharePicView = null;
  }
}
