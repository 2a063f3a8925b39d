/*
 * initView, which BaseFragment2 runs from onViewCreated, creates display and controller before
 * onResume first calls getUserData. getUserData runs only when Constant.isLogin is set and asks
 * PublicController for the user's data. The success callback hands the result to setData, which
 * fills the views, writes the uid to Constant.user_id and keeps the invite code in inviteCode for
 * the copy button. onViewClicked maps view ids to Display navigation, an ARouter route or
 * finishing the host.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.Display;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.entity.PersonalCenterMsg;
import com.taltalix.m.fragment.base.BaseFragment2;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.UtilsMethod;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user centre: the signed-in user's name, avatar, phone, level, invite code and order counts,
 * loaded on show and on pull-to-refresh, with the entries to orders, settings, membership and
 * invites.
 */
public class NewUserCenterFragment extends BaseFragment2 {

    TextView tvBarTitle;
    CircleImageView ivUserIcon;
    TextView tvUserName;
    ImageView ivUserLevel;
    TextView tvUserLevel;
    TextView tvFanDescription;
    CircularImage ivInviteeIcon;
    TextView tvInviteeName;
    TextView tvInviteeTime;
    RelativeLayout rlMyInvitee;
    LinearLayout btnMyInvitee;
    TextView btnGoUpgrade;
    ConstraintLayout vVip;
    View view_vip;
    RelativeLayout rlActionBar;
    LinearLayout ll3;
    TextView btnInviteCode;
    TextView btnCopy;
    ImageView btn_bar_setting;
    ImageView btn_bar_chat;
    LinearLayout ll_user_phone;
    TextView tv_user_phone;
    SwipeRefreshLayout swiperefreshlayout;
    TextView tv_update;
    ConstraintLayout btn_daifukuan;
    ConstraintLayout btn_daifahuo;
    ConstraintLayout btn_yifahuo;
    ConstraintLayout btn_yiwancheng;
    ConstraintLayout btn_wodedingdan;
    TextView tv_dfk;
    TextView tv_dfh;
    TextView tv_yfh;
    TextView tv_ywc;
    TextView tv_wddd;
    ImageView iv_dfk;
    ImageView iv_dfh;
    ImageView iv_yfh;
    ImageView iv_ywc;
    ImageView iv_wddd;
    TextView tv_num_dfk;
    TextView tv_num_dfh;
    TextView tv_num_yfh;
    TextView tv_num_ywc;
    TextView tv_num_wddd;
    ConstraintLayout cl_wdzb;
    TextView tv_personal_rule;
    TextView tv_personal_rule2;
    View layout_tuanz;
    RecyclerView rcv_item_tuan;
    RecyclerView rcv_more;
    RecyclerView rcv_live;
    ImageView iv_status;

    /**
     * Navigation helper over the host activity; every screen change except chat and back goes
     * through it.
     */
    private Display display;
    private PublicController controller;
    /**
     * Null until the first successful load, so the copy button does nothing before then.
     */
    private String inviteCode;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_new_user_center;
    }

    @Override
    public void initView() {
        display = new Display(getActivity());
        controller = new PublicController();
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the same load as onResume; the spinner is stopped in every branch
                // of getUserData.
                getUserData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data reloads on every resume, so it refreshes whenever the user comes back to this
        // screen.
        getUserData();
    }

    private void getUserData() {
        // When signed out, the only action is to stop a running pull spinner, which would
        // otherwise spin forever; no request is made and the views keep whatever they showed.
        if (!Constant.isLogin) {
            swiperefreshlayout.setRefreshing(false);
            return;
        }
        controller.getUserData(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg msg) {
                // The spinner is stopped before the isAdded check, so it clears even when the
                // reply arrives after the fragment is detached.
                swiperefreshlayout.setRefreshing(false);
                // setData calls getString, which throws once the fragment is no longer attached,
                // so a late reply is dropped here.
                if (isAdded()) {
                    setData(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                swiperefreshlayout.setRefreshing(false);
                // On failure the views keep their last values and only a toast shows.
                ToastTools.showShort(msg);
            }
        });
    }

    private void setData(PersonalCenterMsg msg) {
        // The uid is written to the app-wide Constant.user_id on every successful load.
        Constant.user_id = msg.getUid();
        tvUserName.setText(msg.getNickname());
        tv_user_phone.setText(msg.getPhone());
        tvUserLevel.setText(msg.getLevel_name());
        inviteCode = msg.getInvite_code();
        // The invite code fills the placeholder in R.string.user_invite_code.
        tvFanDescription.setText(getString(R.string.user_invite_code, inviteCode));
        // Glide is tied to this fragment's lifecycle and shows the placeholder while loading.
        Glide.with(this).load(msg.getAvatar()).placeholder(R.drawable.ic_user_placeholder).into(ivUserIcon);
        PersonalCenterMsg.OrderCountBean count = msg.getOrder_count();
        // When the reply has no order_count, the badges keep their previous values.
        if (count != null) {
            setCount(tv_num_wddd, count.getAll());
            setCount(tv_num_dfk, count.getUnpay());
            setCount(tv_num_dfh, count.getUnsend());
            setCount(tv_num_yfh, count.getSend());
            setCount(tv_num_ywc, count.getComplete());
        }
    }

    /**
     * Each badge shows its number only when it is positive; for example, 3 shows "3", while 0 sets
     * the text to "0" but hides it.
     */
    private void setCount(TextView tv, int num) {
        tv.setText(String.valueOf(num));
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The five order buttons open the order screen with indices 0 to 4; settings is reached from
     * either of two views, and the membership pages from the upgrade button or either rule link.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_wodedingdan) {
            display.goOrder(0);
        } else if (id == R.id.btn_daifukuan) {
            display.goOrder(1);
        } else if (id == R.id.btn_daifahuo) {
            display.goOrder(2);
        } else if (id == R.id.btn_yifahuo) {
            display.goOrder(3);
        } else if (id == R.id.btn_yiwancheng) {
            display.goOrder(4);
        } else if (id == R.id.btn_bar_setting || id == R.id.tv_update) {
            display.goUserSetting();
        } else if (id == R.id.btn_go_upgrade) {
            display.goOpenVIP();
        } else if (id == R.id.tv_personal_rule || id == R.id.tv_personal_rule2) {
            display.goVIP();
        } else if (id == R.id.btn_invite_code) {
            // Opens the invite-code screen with a null argument.
            display.goInviteCode(null);
        } else if (id == R.id.btn_my_invitee) {
            display.goMyFans();
        } else if (id == R.id.btn_copy) {
            // The copy button does nothing until a load has set inviteCode; after that it copies
            // the code and confirms with a toast.
            if (inviteCode != null) {
                UtilsMethod.CopyToClipboard(getActivity(), inviteCode);
                ToastTools.showShort(getString(R.string.user_copied));
            }
        } else if (id == R.id.btn_bar_chat) {
            // Chat is opened through an ARouter route rather than through Display.
            ARouter.getInstance().build(ARouterConstants.IMCHATMESSAGEACTIVITY).navigation();
        } else if (id == R.id.btn_bar_back) {
            // Finishing the host activity closes the whole screen, not just this fragment.
            getActivity().finish();
        }
    }
}
