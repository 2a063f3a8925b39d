/*
 * Looks up the views of a user-center layout inside a given root view, stores them in the
 * fragment's fields, and puts a click listener on fifteen of them, each forwarding to the
 * fragment's single onViewClicked method. The constructor does all the binding at once and unbind
 * undoes it, so each is meant to be called once, in that order. The class keeps the fragment and
 * each clickable view in its own fields because unbind needs them to clear the fragment's
 * references and remove the listeners; a second unbind throws.
 */
package com.taltalix.m.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.taltalix.m.utils.CircularImage;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so a holder can release these bindings through that interface
 * without knowing the fragment type.
 */
public class NewUserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here is how unbind detects that it
   * has already run.
   */
  private NewUserCenterFragment target;

  /**
   * Each View field of this kind holds one view that got a listener, kept only so unbind can
   * remove that listener later.
   */
  private View btnMyInviteeView;

  private View btnGoUpgradeView;

  private View btnInviteCodeView;

  private View btnCopyView;

  private View btnBarSettingView;

  private View btnBarChatView;

  private View tvUpdateView;

  private View btnDaifukuanView;

  private View btnDaifahuoView;

  private View btnYifahuoView;

  private View btnYiwanchengView;

  private View btnWodedingdanView;

  private View tvPersonalRuleView;

  private View tvPersonalRule2View;

  /**
   * The back button has no matching field on the fragment, so after binding this is the only
   * reference to it.
   */
  private View btnBarBackView;

  /**
   * Binds in layout order. Each lookup throws IllegalStateException if the id is missing from
   * source or the view is of the wrong class, and the quoted description names the field or method
   * in that message. A throw partway through leaves the fields and listeners bound so far in
   * place, with no binding object returned to unbind them.
   */
  public NewUserCenterFragment_ViewBinding(NewUserCenterFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view: the view is found once as a plain View, cast
    // for the fragment field, saved for unbind, then given its listener.
    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    // ivUserIcon is a CircleImageView from the hdodenhof library, while ivInviteeIcon below is the
    // app's own CircularImage, so the layout must declare each with exactly that class or the cast
    // fails.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvFanDescription = Utils.findRequiredViewAsType(source, R.id.tv_fan_description, "field 'tvFanDescription'", TextView.class);
    target.ivInviteeIcon = Utils.findRequiredViewAsType(source, R.id.iv_invitee_icon, "field 'ivInviteeIcon'", CircularImage.class);
    target.tvInviteeName = Utils.findRequiredViewAsType(source, R.id.tv_invitee_name, "field 'tvInviteeName'", TextView.class);
    target.tvInviteeTime = Utils.findRequiredViewAsType(source, R.id.tv_invitee_time, "field 'tvInviteeTime'", TextView.class);
    target.rlMyInvitee = Utils.findRequiredViewAsType(source, R.id.rl_my_invitee, "field 'rlMyInvitee'", RelativeLayout.class);
    // Found untyped first because the same instance is used three times; the description names
    // both the field and the click method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_my_invitee, "field 'btnMyInvitee' and method 'onViewClicked'");
    target.btnMyInvitee = Utils.castView(view, R.id.btn_my_invitee, "field 'btnMyInvitee'", LinearLayout.class);
    btnMyInviteeView = view;
    // DebouncingOnClickListener drops a click that arrives before its shared enabled flag is reset
    // by a post to the main thread, so a quick double tap on any of these views reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed on because one onViewClicked serves all fifteen views and can
        // tell them apart only by this argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_upgrade, "field 'btnGoUpgrade' and method 'onViewClicked'");
    target.btnGoUpgrade = Utils.castView(view, R.id.btn_go_upgrade, "field 'btnGoUpgrade'", TextView.class);
    btnGoUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vVip = Utils.findRequiredViewAsType(source, R.id.v_vip, "field 'vVip'", ConstraintLayout.class);
    // view_vip is bound as a plain View with no cast, so any view class in the layout satisfies
    // it.
    target.view_vip = Utils.findRequiredView(source, R.id.view_vip, "field 'view_vip'");
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_code, "field 'btnInviteCode' and method 'onViewClicked'");
    target.btnInviteCode = Utils.castView(view, R.id.btn_invite_code, "field 'btnInviteCode'", TextView.class);
    btnInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The descriptions quote the fragment's field names exactly as declared, snake_case included,
    // so renaming a field there means renaming it here too.
    view = Utils.findRequiredView(source, R.id.btn_bar_setting, "field 'btn_bar_setting' and method 'onViewClicked'");
    target.btn_bar_setting = Utils.castView(view, R.id.btn_bar_setting, "field 'btn_bar_setting'", ImageView.class);
    btnBarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bar_chat, "field 'btn_bar_chat' and method 'onViewClicked'");
    target.btn_bar_chat = Utils.castView(view, R.id.btn_bar_chat, "field 'btn_bar_chat'", ImageView.class);
    btnBarChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_user_phone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'll_user_phone'", LinearLayout.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    // tv_update is a TextView that is also clickable, so it is bound the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onViewClicked'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five clickable views are ConstraintLayouts, so a click anywhere in the cell counts;
    // the text, icon and count views bound after them get no listener.
    view = Utils.findRequiredView(source, R.id.btn_daifukuan, "field 'btn_daifukuan' and method 'onViewClicked'");
    target.btn_daifukuan = Utils.castView(view, R.id.btn_daifukuan, "field 'btn_daifukuan'", ConstraintLayout.class);
    btnDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daifahuo, "field 'btn_daifahuo' and method 'onViewClicked'");
    target.btn_daifahuo = Utils.castView(view, R.id.btn_daifahuo, "field 'btn_daifahuo'", ConstraintLayout.class);
    btnDaifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yifahuo, "field 'btn_yifahuo' and method 'onViewClicked'");
    target.btn_yifahuo = Utils.castView(view, R.id.btn_yifahuo, "field 'btn_yifahuo'", ConstraintLayout.class);
    btnYifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yiwancheng, "field 'btn_yiwancheng' and method 'onViewClicked'");
    target.btn_yiwancheng = Utils.castView(view, R.id.btn_yiwancheng, "field 'btn_yiwancheng'", ConstraintLayout.class);
    btnYiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wodedingdan, "field 'btn_wodedingdan' and method 'onViewClicked'");
    target.btn_wodedingdan = Utils.castView(view, R.id.btn_wodedingdan, "field 'btn_wodedingdan'", ConstraintLayout.class);
    btnWodedingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fifteen views are grouped by suffix, each suffix having a tv_, an iv_ and a tv_num_
    // view; none receives a listener.
    target.tv_dfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tv_dfk'", TextView.class);
    target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
    target.tv_yfh = Utils.findRequiredViewAsType(source, R.id.tv_yfh, "field 'tv_yfh'", TextView.class);
    target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
    target.tv_wddd = Utils.findRequiredViewAsType(source, R.id.tv_wddd, "field 'tv_wddd'", TextView.class);
    target.iv_dfk = Utils.findRequiredViewAsType(source, R.id.iv_dfk, "field 'iv_dfk'", ImageView.class);
    target.iv_dfh = Utils.findRequiredViewAsType(source, R.id.iv_dfh, "field 'iv_dfh'", ImageView.class);
    target.iv_yfh = Utils.findRequiredViewAsType(source, R.id.iv_yfh, "field 'iv_yfh'", ImageView.class);
    target.iv_ywc = Utils.findRequiredViewAsType(source, R.id.iv_ywc, "field 'iv_ywc'", ImageView.class);
    target.iv_wddd = Utils.findRequiredViewAsType(source, R.id.iv_wddd, "field 'iv_wddd'", ImageView.class);
    target.tv_num_dfk = Utils.findRequiredViewAsType(source, R.id.tv_num_dfk, "field 'tv_num_dfk'", TextView.class);
    target.tv_num_dfh = Utils.findRequiredViewAsType(source, R.id.tv_num_dfh, "field 'tv_num_dfh'", TextView.class);
    target.tv_num_yfh = Utils.findRequiredViewAsType(source, R.id.tv_num_yfh, "field 'tv_num_yfh'", TextView.class);
    target.tv_num_ywc = Utils.findRequiredViewAsType(source, R.id.tv_num_ywc, "field 'tv_num_ywc'", TextView.class);
    target.tv_num_wddd = Utils.findRequiredViewAsType(source, R.id.tv_num_wddd, "field 'tv_num_wddd'", TextView.class);
    target.cl_wdzb = Utils.findRequiredViewAsType(source, R.id.cl_wdzb, "field 'cl_wdzb'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_rule, "field 'tv_personal_rule' and method 'onViewClicked'");
    target.tv_personal_rule = Utils.castView(view, R.id.tv_personal_rule, "field 'tv_personal_rule'", TextView.class);
    tvPersonalRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_rule2, "field 'tv_personal_rule2' and method 'onViewClicked'");
    target.tv_personal_rule2 = Utils.castView(view, R.id.tv_personal_rule2, "field 'tv_personal_rule2'", TextView.class);
    tvPersonalRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like view_vip, layout_tuanz is kept as a plain View; the three RecyclerViews after it are
    // only bound, and no adapter is set here.
    target.layout_tuanz = Utils.findRequiredView(source, R.id.layout_tuanz, "field 'layout_tuanz'");
    target.rcv_item_tuan = Utils.findRequiredViewAsType(source, R.id.rcv_item_tuan, "field 'rcv_item_tuan'", RecyclerView.class);
    target.rcv_more = Utils.findRequiredViewAsType(source, R.id.rcv_more, "field 'rcv_more'", RecyclerView.class);
    target.rcv_live = Utils.findRequiredViewAsType(source, R.id.rcv_live, "field 'rcv_live'", RecyclerView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // The back button has no fragment field, so the description names only the method, and the
    // view is held only in btnBarBackView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    btnBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local so the field can be nulled at once while the local is
    // still used below.
    NewUserCenterFragment target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifty-two view fields the constructor set, so the fragment holds no views after
    // unbind, and any later read of these fields sees null.
    target.tvBarTitle = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.ivUserLevel = null;
    target.tvUserLevel = null;
    target.tvFanDescription = null;
    target.ivInviteeIcon = null;
    target.tvInviteeName = null;
    target.tvInviteeTime = null;
    target.rlMyInvitee = null;
    target.btnMyInvitee = null;
    target.btnGoUpgrade = null;
    target.vVip = null;
    target.view_vip = null;
    target.rlActionBar = null;
    target.ll3 = null;
    target.btnInviteCode = null;
    target.btnCopy = null;
    target.btn_bar_setting = null;
    target.btn_bar_chat = null;
    target.ll_user_phone = null;
    target.tv_user_phone = null;
    target.swiperefreshlayout = null;
    target.tv_update = null;
    target.btn_daifukuan = null;
    target.btn_daifahuo = null;
    target.btn_yifahuo = null;
    target.btn_yiwancheng = null;
    target.btn_wodedingdan = null;
    target.tv_dfk = null;
    target.tv_dfh = null;
    target.tv_yfh = null;
    target.tv_ywc = null;
    target.tv_wddd = null;
    target.iv_dfk = null;
    target.iv_dfh = null;
    target.iv_yfh = null;
    target.iv_ywc = null;
    target.iv_wddd = null;
    target.tv_num_dfk = null;
    target.tv_num_dfh = null;
    target.tv_num_yfh = null;
    target.tv_num_ywc = null;
    target.tv_num_wddd = null;
    target.cl_wdzb = null;
    target.tv_personal_rule = null;
    target.tv_personal_rule2 = null;
    target.layout_tuanz = null;
    target.rcv_item_tuan = null;
    target.rcv_more = null;
    target.rcv_live = null;
    target.iv_status = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the fragment and the views would otherwise keep it reachable.
    btnMyInviteeView.setOnClickListener(null);
    btnMyInviteeView = null;
    btnGoUpgradeView.setOnClickListener(null);
    btnGoUpgradeView = null;
    btnInviteCodeView.setOnClickListener(null);
    btnInviteCodeView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnBarSettingView.setOnClickListener(null);
    btnBarSettingView = null;
    btnBarChatView.setOnClickListener(null);
    btnBarChatView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    btnDaifukuanView.setOnClickListener(null);
    btnDaifukuanView = null;
    btnDaifahuoView.setOnClickListener(null);
    btnDaifahuoView = null;
    btnYifahuoView.setOnClickListener(null);
    btnYifahuoView = null;
    btnYiwanchengView.setOnClickListener(null);
    btnYiwanchengView = null;
    btnWodedingdanView.setOnClickListener(null);
    btnWodedingdanView = null;
    tvPersonalRuleView.setOnClickListener(null);
    tvPersonalRuleView = null;
    tvPersonalRule2View.setOnClickListener(null);
    tvPersonalRule2View = null;
    btnBarBackView.setOnClickListener(null);
    btnBarBackView = null;
  }
}
