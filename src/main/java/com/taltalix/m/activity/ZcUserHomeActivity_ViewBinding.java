/*
 * Wires ZcUserHomeActivity to its layout by looking up each required view by id, storing it in one
 * of the activity's fields and attaching a debouncing click listener where the view is clickable.
 * Control flows one way: a constructor finds the views under a root, casts them to the field
 * types, and routes every click it registers to the single method target.onButerClick. The
 * listener-bearing views are also kept in this object's own fields, and that is the state unbind
 * uses later. A caller builds the binding once after the content view exists and calls unbind at
 * most once, when the activity's views should be released.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.taltalix.m.customview.CountDownTextView;
import com.taltalix.m.utils.CircularImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the one activity it binds plus every view it gave a listener, so that unbind can undo both
 * the field assignments and the listeners.
 */
public class ZcUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private ZcUserHomeActivity target;

  /**
   * Each of the view7f... fields below holds a view that got a click listener in the constructor,
   * and unbind uses it to detach that listener.
   */
  private View view7f090cbc;

  private View view7f090cbf;

  private View view7f090d1b;

  private View view7f090cbe;

  private View view7f0908c7;

  private View view7f090834;

  private View view7f0908cd;

  private View view7f090859;

  private View view7f090786;

  private View view7f090d3d;

  private View view7f09075a;

  private View view7f0902cf;

  private View view7f0902d6;

  private View view7f090ef6;

  private View view7f090416;

  private View view7f090417;

  private View view7f090418;

  private View view7f0906c6;

  private View view7f09102b;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window,
   * not only the content layout.
   */
  public ZcUserHomeActivity_ViewBinding(ZcUserHomeActivity target) {
    // The getWindow() call runs before anything is bound, so the activity must already have its
    // content view set; otherwise the first required lookup finds nothing and the constructor
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; if any id is missing or the cast fails, the constructor throws
   * partway, and the fields and listeners already set by then stay in place on the target.
   */
  public ZcUserHomeActivity_ViewBinding(final ZcUserHomeActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a field assignment and a listener, so
    // the lookup happens once per id.
    View view;
    // The quoted string names the field and goes into the exception ButterKnife raises when the id
    // is absent or the view has another type.
    target.appbarDetail = Utils.findRequiredViewAsType(source, R.id.appbar_detail, "field 'appbarDetail'", AppBarLayout.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_post_detail, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView is used instead of findRequiredViewAsType here because the same untyped
    // view is needed again for the listener and for the view7f090cbc field.
    view = Utils.findRequiredView(source, R.id.tv_bt_guanzhu, "field 'mTvGuanzhu' and method 'onButerClick'");
    // castView checks the view against TextView; the description now names only the field because
    // only the cast can fail at this step.
    target.mTvGuanzhu = Utils.castView(view, R.id.tv_bt_guanzhu, "field 'mTvGuanzhu'", TextView.class);
    // Kept so unbind can later call setOnClickListener(null) on this view even after
    // target.mTvGuanzhu has been cleared.
    view7f090cbc = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one double tap does not call
    // onButerClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // onButerClick must tell the sources apart by the view passed in.
        target.onButerClick(p0);
      }
    });
    // Follows the same pattern as tv_bt_guanzhu: look up once, cast into the field, keep a
    // reference, then attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_bt_sixin, "field 'mTvSixin' and method 'onButerClick'");
    target.mTvSixin = Utils.castView(view, R.id.tv_bt_sixin, "field 'mTvSixin'", TextView.class);
    view7f090cbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // Plain lookups like this one give the activity a field but no listener, so unbind clears the
    // field and has nothing to detach.
    target.cls = Utils.findRequiredViewAsType(source, R.id.cls, "field 'cls'", CollapsingToolbarLayout.class);
    target.img_user_icon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'img_user_icon'", CircularImage.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_account = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tv_user_account'", TextView.class);
    target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tv_fs'", TextView.class);
    target.tv_hz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'tv_hz'", TextView.class);
    target.tv_xh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tv_xh'", TextView.class);
    target.rcv_zc = Utils.findRequiredViewAsType(source, R.id.rcv_zc, "field 'rcv_zc'", RecyclerView.class);
    // The ll_watch, ll_fans, ll_zan and ll_like rows are bound as LinearLayout and are clickable
    // as whole rows, not through a child view.
    view = Utils.findRequiredView(source, R.id.ll_watch, "field 'll_watch' and method 'onButerClick'");
    target.ll_watch = Utils.castView(view, R.id.ll_watch, "field 'll_watch'", LinearLayout.class);
    view7f0908c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'll_fans' and method 'onButerClick'");
    target.ll_fans = Utils.castView(view, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onButerClick'");
    target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    view7f0908cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'll_like' and method 'onButerClick'");
    target.ll_like = Utils.castView(view, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    view7f090859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // view_drak on the next line is fetched without a type argument, so its field gets a plain
    // View and no cast check is made.
    target.cl_share_zc = Utils.findRequiredViewAsType(source, R.id.cl_share_zc, "field 'cl_share_zc'", ConstraintLayout.class);
    target.view_drak = Utils.findRequiredView(source, R.id.view_drak, "field 'view_drak'");
    // Although this lookup comes after the ll_like one, its reference goes into view7f090cbe,
    // which unbind clears in its own order.
    view = Utils.findRequiredView(source, R.id.tv_bt_share, "field 'tv_bt_share' and method 'onButerClick'");
    target.tv_bt_share = Utils.castView(view, R.id.tv_bt_share, "field 'tv_bt_share'", TextView.class);
    view7f090cbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.iv_share_zc = Utils.findRequiredViewAsType(source, R.id.iv_share_zc, "field 'iv_share_zc'", ImageView.class);
    target.tv_title_share_zc = Utils.findRequiredViewAsType(source, R.id.tv_title_share_zc, "field 'tv_title_share_zc'", TextView.class);
    target.img_share_zc = Utils.findRequiredViewAsType(source, R.id.img_share_zc, "field 'img_share_zc'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    // The clickable ImageView shares the handler with the text buttons; its field type is checked
    // by castView as ImageView.
    view = Utils.findRequiredView(source, R.id.iv_publish_recommend, "field 'iv_publish_recommend' and method 'onButerClick'");
    target.iv_publish_recommend = Utils.castView(view, R.id.iv_publish_recommend, "field 'iv_publish_recommend'", ImageView.class);
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.rcv_live_litem = Utils.findRequiredViewAsType(source, R.id.rcv_live_litem, "field 'rcv_live_litem'", RecyclerView.class);
    target.card_live = Utils.findRequiredViewAsType(source, R.id.card_live, "field 'card_live'", CardView.class);
    target.cl_onlive = Utils.findRequiredViewAsType(source, R.id.cl_onlive, "field 'cl_onlive'", ConstraintLayout.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
    // The two Button views for the live section, bt_jion_live here and bt_yuyue_live below, are
    // bound the same way as the TextView buttons.
    view = Utils.findRequiredView(source, R.id.bt_jion_live, "field 'bt_jion_live' and method 'onButerClick'");
    target.bt_jion_live = Utils.castView(view, R.id.bt_jion_live, "field 'bt_jion_live'", Button.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
    target.cl_online_image = Utils.findRequiredViewAsType(source, R.id.cl_online_image, "field 'cl_online_image'", ConstraintLayout.class);
    target.cl_live_yuyue = Utils.findRequiredViewAsType(source, R.id.cl_live_yuyue, "field 'cl_live_yuyue'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yuyue_live, "field 'bt_yuyue_live' and method 'onButerClick'");
    target.bt_yuyue_live = Utils.castView(view, R.id.bt_yuyue_live, "field 'bt_yuyue_live'", Button.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // The field name and the id differ here: mCountDownTextView is filled from R.id.tv_live_time
    // and cast to the app's CountDownTextView, so renaming either side needs care.
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mCountDownTextView'", CountDownTextView.class);
    target.tv_live_name_yuyue = Utils.findRequiredViewAsType(source, R.id.tv_live_name_yuyue, "field 'tv_live_name_yuyue'", TextView.class);
    target.tv_yugao = Utils.findRequiredViewAsType(source, R.id.tv_yugao, "field 'tv_yugao'", TextView.class);
    // view_label1, view_label2 and view_label3 are taken as untyped View, while their matching
    // cl_label containers are clickable ConstraintLayouts.
    target.view_label1 = Utils.findRequiredView(source, R.id.view_label1, "field 'view_label1'");
    target.view_label2 = Utils.findRequiredView(source, R.id.view_label2, "field 'view_label2'");
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.tv_label1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tv_label1'", TextView.class);
    target.tv_label2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tv_label2'", TextView.class);
    // cl_label1, cl_label2 and cl_label3 each go through their own findRequiredView call and each
    // gets a separate listener instance, all calling onButerClick.
    view = Utils.findRequiredView(source, R.id.cl_label1, "field 'cl_label1' and method 'onButerClick'");
    target.cl_label1 = Utils.castView(view, R.id.cl_label1, "field 'cl_label1'", ConstraintLayout.class);
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_label2, "field 'cl_label2' and method 'onButerClick'");
    target.cl_label2 = Utils.castView(view, R.id.cl_label2, "field 'cl_label2'", ConstraintLayout.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_label3, "field 'cl_label3' and method 'onButerClick'");
    target.cl_label3 = Utils.castView(view, R.id.cl_label3, "field 'cl_label3'", ConstraintLayout.class);
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    target.tv_label3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tv_label3'", TextView.class);
    target.view_label3 = Utils.findRequiredView(source, R.id.view_label3, "field 'view_label3'");
    target.include_edit = Utils.findRequiredViewAsType(source, R.id.include_edit, "field 'include_edit'", ConstraintLayout.class);
    // tv_shangjia and tv_edit, both inside the include_edit area bound just above, send their
    // clicks to the same handler as the rest of the page.
    view = Utils.findRequiredView(source, R.id.tv_shangjia, "field 'tv_shangjia' and method 'onButerClick'");
    target.tv_shangjia = Utils.castView(view, R.id.tv_shangjia, "field 'tv_shangjia'", TextView.class);
    view7f090ef6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onButerClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view7f090d3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // The WebView is only looked up and stored; nothing in this binding configures it or detaches
    // anything from it on unbind.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.cl_no_jianjie = Utils.findRequiredViewAsType(source, R.id.cl_no_jianjie, "field 'cl_no_jianjie'", ConstraintLayout.class);
    target.tv_bt_edit = Utils.findRequiredViewAsType(source, R.id.tv_bt_edit, "field 'tv_bt_edit'", TextView.class);
    target.rcv_recode_live = Utils.findRequiredViewAsType(source, R.id.rcv_recode_live, "field 'rcv_recode_live'", RecyclerView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    // The description mentions only the method, because this view has no activity field;
    // view7f0906c6 is the sole reference that lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_close_share, "method 'onButerClick'");
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // Same as iv_close_share: view_bg is clickable but gets no activity field, and its reference
    // is kept only in view7f09102b.
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'onButerClick'");
    view7f09102b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // tv_delete is also only kept here in view7f090d1b, so unbind is the only code in this class
    // that touches it again.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onButerClick'");
    view7f090d1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
    // The back control shares onButerClick with every other clickable view rather than having a
    // handler of its own.
    view = Utils.findRequiredView(source, R.id.iv_title_back_hold, "method 'onButerClick'");
    view7f090786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButerClick(p0);
      }
    });
  }

  /**
   * Calling this a second time throws, so the owner must call it exactly once, after which this
   * binding object is no longer usable.
   */
  @Override
  public void unbind() {
    // Copied to a local first because the field is cleared next, while the local is still needed
    // to null the activity's view fields.
    ZcUserHomeActivity target = this.target;
    // A null target means a previous unbind already ran; throwing here keeps a second call from
    // running into the already-nulled view7f... fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the object stops pointing at the activity even if a later line
    // throws.
    this.target = null;

    // Each field the constructor set on the activity is nulled so the activity no longer holds the
    // view hierarchy.
    target.appbarDetail = null;
    target.layTitle = null;
    target.smartRefreshLayout = null;
    target.mTvGuanzhu = null;
    target.mTvSixin = null;
    target.cls = null;
    target.img_user_icon = null;
    target.tv_user_name = null;
    target.tv_user_account = null;
    target.tv_gz = null;
    target.tv_fs = null;
    target.tv_hz = null;
    target.tv_xh = null;
    target.rcv_zc = null;
    target.ll_watch = null;
    target.ll_fans = null;
    target.ll_zan = null;
    target.ll_like = null;
    target.cl_share_zc = null;
    target.view_drak = null;
    target.tv_bt_share = null;
    target.iv_share_zc = null;
    target.tv_title_share_zc = null;
    target.img_share_zc = null;
    target.img_bg = null;
    target.iv_publish_recommend = null;
    target.rcv_live_litem = null;
    target.card_live = null;
    target.cl_onlive = null;
    target.tv_live_name = null;
    target.tv_watch_num = null;
    target.bt_jion_live = null;
    target.iv_online = null;
    target.cl_online_image = null;
    target.cl_live_yuyue = null;
    target.bt_yuyue_live = null;
    target.mCountDownTextView = null;
    target.tv_live_name_yuyue = null;
    target.tv_yugao = null;
    target.view_label1 = null;
    target.view_label2 = null;
    target.ll_switch = null;
    target.tv_label1 = null;
    target.tv_label2 = null;
    target.cl_label1 = null;
    target.cl_label2 = null;
    target.cl_label3 = null;
    target.tv_label3 = null;
    target.view_label3 = null;
    target.include_edit = null;
    target.tv_shangjia = null;
    target.tv_edit = null;
    target.webview = null;
    target.tv_title_text = null;
    target.cl_no_jianjie = null;
    target.tv_bt_edit = null;
    target.rcv_recode_live = null;
    target.cl_info = null;

    // Each anonymous listener captured the final target parameter, so a listener left on a view
    // would keep the activity reachable through that view; detaching and then nulling the stored
    // view breaks both links.
    view7f090cbc.setOnClickListener(null);
    view7f090cbc = null;
    view7f090cbf.setOnClickListener(null);
    view7f090cbf = null;
    view7f0908c7.setOnClickListener(null);
    view7f0908c7 = null;
    view7f090834.setOnClickListener(null);
    view7f090834 = null;
    view7f0908cd.setOnClickListener(null);
    view7f0908cd = null;
    view7f090859.setOnClickListener(null);
    view7f090859 = null;
    view7f090cbe.setOnClickListener(null);
    view7f090cbe = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f090ef6.setOnClickListener(null);
    view7f090ef6 = null;
    view7f090d3d.setOnClickListener(null);
    view7f090d3d = null;
    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
    view7f09102b.setOnClickListener(null);
    view7f09102b = null;
    view7f090d1b.setOnClickListener(null);
    view7f090d1b = null;
    // This is the last of the view7f... fields; all 19 declared at the top get their listener
    // removed and are set to null here.
    view7f090786.setOnClickListener(null);
    view7f090786 = null;
  }
}
