/*
 * Connects an order-details screen object to the views of its inflated layout, using ButterKnife's
 * Unbinder contract. The constructor runs once: it looks up each view by resource id under a root
 * view, casts it, and stores it in a field of the screen object. It also wires 26 of those views
 * to one of two click handlers on that object, onViewClicked or onBuClick, and remembers those 26
 * views here. unbind then clears every field on the screen object and detaches the listeners. It
 * must be called at most once, and only after the constructor has finished.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.taltalix.m.scrollview.MyListView;
import com.taltalix.m.utils.CircularImage;
import com.taltalix.m.utils.PwdEditText;
import com.taltalix.m.xrecyclerview.MyRecyclerView;

/**
 * Holds the screen object and the 26 clickable views for the life of one binding, so that unbind
 * can undo exactly what the constructor set up. The other bound views are stored only on the
 * screen object.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The screen object whose fields are filled in. It stays non-null from construction until the
   * first unbind, which sets it to null so that a second unbind can be detected.
   */
  private OrderDetailsActivity target;

  /**
   * Each field of this kind keeps the same View instance that got a click listener in the
   * constructor. unbind needs it to call setOnClickListener(null), because by then the matching
   * field on the screen object has already been set to null.
   */
  private View tvQrView;

  private View userAllView;

  private View btnOrderDetailsStatus1View;

  private View btnOrderDetailsStatus2View;

  private View rlLogisticsView;

  private View rlQrView;

  private View moreHxcodeView;

  private View pjOrderView;

  private View tvPtdetailView;

  private View tvDeletePayView;

  private View tvCompeleteView;

  private View tvSeeWuliuView;

  private View tvSeehexiaoView;

  private View imgCallView;

  /**
   * The six tab rows and the six "top" tab rows below all send clicks to onBuClick instead of
   * onViewClicked.
   */
  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View llTab4View;

  private View llTab5View;

  private View llTab6View;

  /**
   * The second set of tab rows, one per ll_tabN row above. Both sets send clicks to the same
   * handler, so any tab state kept in sync between them must be handled by that handler.
   */
  private View llTab1TopView;

  private View llTab2TopView;

  private View llTab3TopView;

  private View llTab4TopView;

  private View llTab5TopView;

  private View llTab6TopView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every id below is searched across the
    // whole window. Call this only after the activity's content view has been set; otherwise the
    // required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view in one pass, in a fixed order. If any required id is missing under source, or
   * any view has an unexpected type, ButterKnife throws an IllegalStateException. In that case the
   * fields assigned before the failure stay set, and nothing has been stored for a later unbind.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It must be stored in a field and given
    // its listener before being reassigned to the next view.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description only
    // appears in the error message, so it has no effect on behavior.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.tvOrderStaus = Utils.findRequiredViewAsType(source, R.id.tv_order_staus, "field 'tvOrderStaus'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the untyped View, then castView
    // narrows it for the screen object's field. The same View instance is reused for the listener,
    // so the field and the listener always refer to one object.
    view = Utils.findRequiredView(source, R.id.tv_qr, "field 'tv_qr' and method 'onViewClicked'");
    target.tv_qr = Utils.castView(view, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    // Stored so that unbind can remove this listener later.
    tvQrView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the earlier one has
    // finished dispatching, which guards the order actions against double taps. The anonymous
    // class captures the final parameter target, not this.target, so it keeps calling the screen
    // object until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here to the next clickable view are display-only and get no listener.
    target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.linear_hx = Utils.findRequiredViewAsType(source, R.id.linear_hx, "field 'linear_hx'", LinearLayout.class);
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrTel = Utils.findRequiredViewAsType(source, R.id.tv_addr_tel, "field 'tvAddrTel'", TextView.class);
    target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", RelativeLayout.class);
    target.ivOrderDetailsStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_details_store_icon, "field 'ivOrderDetailsStoreIcon'", CircularImage.class);
    target.tvOrderDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_store_name, "field 'tvOrderDetailsStoreName'", TextView.class);
    // Bound as the project's MyRecyclerView type, so the layout must declare that class or a
    // subclass for this id. A plain RecyclerView would fail the cast.
    target.lvOrderDetailsProduct = Utils.findRequiredViewAsType(source, R.id.lv_order_details_product, "field 'lvOrderDetailsProduct'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_all, "field 'user_all' and method 'onViewClicked'");
    target.user_all = Utils.castView(view, R.id.user_all, "field 'user_all'", TextView.class);
    userAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_hxcode is bound as a plain RecyclerView, unlike lvOrderDetailsProduct above.
    target.rv_hxcode = Utils.findRequiredViewAsType(source, R.id.rv_hxcode, "field 'rv_hxcode'", RecyclerView.class);
    // The two status buttons share onViewClicked with the other order actions. The handler
    // receives the clicked View as its only argument.
    view = Utils.findRequiredView(source, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1' and method 'onViewClicked'");
    target.btnOrderDetailsStatus1 = Utils.castView(view, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1'", TextView.class);
    btnOrderDetailsStatus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2' and method 'onViewClicked'");
    target.btnOrderDetailsStatus2 = Utils.castView(view, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2'", TextView.class);
    btnOrderDetailsStatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lvLogistics is a ListView, while its row container rlLogistics, bound next, is the clickable
    // part.
    target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lvLogistics'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onViewClicked'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    rlLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rlQr' and method 'onViewClicked'");
    target.rlQr = Utils.castView(view, R.id.rl_qr, "field 'rlQr'", RelativeLayout.class);
    rlQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here through tv_copy are display-only. Of the code-related views, only
    // more_hxcode, bound next, gets a click listener.
    target.cl_hxcode = Utils.findRequiredViewAsType(source, R.id.cl_hxcode, "field 'cl_hxcode'", ConstraintLayout.class);
    target.iv_close_hx = Utils.findRequiredViewAsType(source, R.id.iv_close_hx, "field 'iv_close_hx'", ImageView.class);
    target.iv_hxcode = Utils.findRequiredViewAsType(source, R.id.iv_hxcode, "field 'iv_hxcode'", ImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_hxcode, "field 'more_hxcode' and method 'onViewClicked'");
    target.more_hxcode = Utils.castView(view, R.id.more_hxcode, "field 'more_hxcode'", TextView.class);
    moreHxcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pj_order, "field 'pj_order' and method 'onViewClicked'");
    target.pj_order = Utils.castView(view, R.id.pj_order, "field 'pj_order'", TextView.class);
    pjOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ptdetail, "field 'tv_ptdetail' and method 'onViewClicked'");
    target.tv_ptdetail = Utils.castView(view, R.id.tv_ptdetail, "field 'tv_ptdetail'", TextView.class);
    tvPtdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cancel_pay and tv_commit_pay are bound without listeners, while tv_delete_pay, bound just
    // after them, is wired to onViewClicked. Any click behavior for the first two must be set up
    // by the screen object itself.
    target.tv_cancel_pay = Utils.findRequiredViewAsType(source, R.id.tv_cancel_pay, "field 'tv_cancel_pay'", TextView.class);
    target.tv_commit_pay = Utils.findRequiredViewAsType(source, R.id.tv_commit_pay, "field 'tv_commit_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_pay, "field 'tv_delete_pay' and method 'onViewClicked'");
    target.tv_delete_pay = Utils.castView(view, R.id.tv_delete_pay, "field 'tv_delete_pay'", TextView.class);
    tvDeletePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview_yuyue = Utils.findRequiredViewAsType(source, R.id.recyclerview_yuyue, "field 'recyclerview_yuyue'", RecyclerView.class);
    // recyclerview_amount_detail is typed as the project's MyListView despite its name, so the
    // layout must use that class for this id.
    target.recyclerview_amount_detail = Utils.findRequiredViewAsType(source, R.id.recyclerview_amount_detail, "field 'recyclerview_amount_detail'", MyListView.class);
    target.rcv_bottom_info = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_info, "field 'rcv_bottom_info'", RecyclerView.class);
    target.tv_count_total = Utils.findRequiredViewAsType(source, R.id.tv_count_total, "field 'tv_count_total'", TextView.class);
    target.tv_price_total = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compelete, "field 'tv_compelete' and method 'onViewClicked'");
    target.tv_compelete = Utils.castView(view, R.id.tv_compelete, "field 'tv_compelete'", TextView.class);
    tvCompeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_wuliu, "field 'tv_see_wuliu' and method 'onViewClicked'");
    target.tv_see_wuliu = Utils.castView(view, R.id.tv_see_wuliu, "field 'tv_see_wuliu'", TextView.class);
    tvSeeWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seehexiao, "field 'tv_seehexiao' and method 'onViewClicked'");
    target.tv_seehexiao = Utils.castView(view, R.id.tv_seehexiao, "field 'tv_seehexiao'", TextView.class);
    tvSeehexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with findRequiredView and no type, so the target field only needs to accept a plain
    // View. The same holds for ll_from, ll_fuwu_time and the view_tab fields.
    target.ll_ddinfo = Utils.findRequiredView(source, R.id.ll_ddinfo, "field 'll_ddinfo'");
    target.shop_img = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shop_img'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.shop_time = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shop_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_call, "field 'img_call' and method 'onViewClicked'");
    target.img_call = Utils.castView(view, R.id.img_call, "field 'img_call'", ImageView.class);
    imgCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_xiaoji_value = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_value, "field 'tv_xiaoji_value'", TextView.class);
    target.tv_xiaoji_name = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_name, "field 'tv_xiaoji_name'", TextView.class);
    target.tv_prise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tv_prise'", TextView.class);
    target.tv_isVirtual = Utils.findRequiredViewAsType(source, R.id.tv_isVirtual, "field 'tv_isVirtual'", TextView.class);
    target.ll_from = Utils.findRequiredView(source, R.id.ll_from, "field 'll_from'");
    target.ll_fuwu_time = Utils.findRequiredView(source, R.id.ll_fuwu_time, "field 'll_fuwu_time'");
    target.tv_fuwu_date = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_date, "field 'tv_fuwu_date'", TextView.class);
    target.iv_xiaoji_jifen = Utils.findRequiredViewAsType(source, R.id.iv_xiaoji_jifen, "field 'iv_xiaoji_jifen'", ImageView.class);
    target.tv_xiaoji_jifen_value = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_jifen_value, "field 'tv_xiaoji_jifen_value'", TextView.class);
    target.rl_store = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rl_store'", RelativeLayout.class);
    target.ll_dkxd_info = Utils.findRequiredViewAsType(source, R.id.ll_dkxd_info, "field 'll_dkxd_info'", LinearLayout.class);
    // The first of the 12 tab rows. Each one repeats the fetch, cast, store and listen steps, but
    // sends the click to onBuClick.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'll_tab1' and method 'onBuClick'");
    target.ll_tab1 = Utils.castView(view, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'll_tab2' and method 'onBuClick'");
    target.ll_tab2 = Utils.castView(view, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'll_tab3' and method 'onBuClick'");
    target.ll_tab3 = Utils.castView(view, R.id.ll_tab3, "field 'll_tab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'll_tab4' and method 'onBuClick'");
    target.ll_tab4 = Utils.castView(view, R.id.ll_tab4, "field 'll_tab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'll_tab5' and method 'onBuClick'");
    target.ll_tab5 = Utils.castView(view, R.id.ll_tab5, "field 'll_tab5'", LinearLayout.class);
    llTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab6, "field 'll_tab6' and method 'onBuClick'");
    target.ll_tab6 = Utils.castView(view, R.id.ll_tab6, "field 'll_tab6'", LinearLayout.class);
    llTab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    // Label views for the six tabs, bound for display only. They are separate from the clickable
    // ll_tab rows that contain them in the id naming.
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tv_tab5'", TextView.class);
    target.tv_tab6 = Utils.findRequiredViewAsType(source, R.id.tv_tab6, "field 'tv_tab6'", TextView.class);
    // Untyped views for each tab, one per ll_tab row, bound for display only.
    target.view_tab1 = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1'");
    target.view_tab2 = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2'");
    target.view_tab3 = Utils.findRequiredView(source, R.id.view_tab3, "field 'view_tab3'");
    target.view_tab4 = Utils.findRequiredView(source, R.id.view_tab4, "field 'view_tab4'");
    target.view_tab5 = Utils.findRequiredView(source, R.id.view_tab5, "field 'view_tab5'");
    target.view_tab6 = Utils.findRequiredView(source, R.id.view_tab6, "field 'view_tab6'");
    // ll_searchtop is display-only here. The clickable rows for the top set start at the next
    // binding.
    target.ll_searchtop = Utils.findRequiredViewAsType(source, R.id.ll_searchtop, "field 'll_searchtop'", LinearLayout.class);
    // The top-set rows are wired exactly like ll_tab1 through ll_tab6, to the same onBuClick.
    view = Utils.findRequiredView(source, R.id.ll_tab1_top, "field 'll_tab1_top' and method 'onBuClick'");
    target.ll_tab1_top = Utils.castView(view, R.id.ll_tab1_top, "field 'll_tab1_top'", LinearLayout.class);
    llTab1TopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2_top, "field 'll_tab2_top' and method 'onBuClick'");
    target.ll_tab2_top = Utils.castView(view, R.id.ll_tab2_top, "field 'll_tab2_top'", LinearLayout.class);
    llTab2TopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3_top, "field 'll_tab3_top' and method 'onBuClick'");
    target.ll_tab3_top = Utils.castView(view, R.id.ll_tab3_top, "field 'll_tab3_top'", LinearLayout.class);
    llTab3TopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4_top, "field 'll_tab4_top' and method 'onBuClick'");
    target.ll_tab4_top = Utils.castView(view, R.id.ll_tab4_top, "field 'll_tab4_top'", LinearLayout.class);
    llTab4TopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab5_top, "field 'll_tab5_top' and method 'onBuClick'");
    target.ll_tab5_top = Utils.castView(view, R.id.ll_tab5_top, "field 'll_tab5_top'", LinearLayout.class);
    llTab5TopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab6_top, "field 'll_tab6_top' and method 'onBuClick'");
    target.ll_tab6_top = Utils.castView(view, R.id.ll_tab6_top, "field 'll_tab6_top'", LinearLayout.class);
    llTab6TopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuClick(v);
      }
    });
    target.tv_tab1_top = Utils.findRequiredViewAsType(source, R.id.tv_tab1_top, "field 'tv_tab1_top'", TextView.class);
    target.tv_tab2_top = Utils.findRequiredViewAsType(source, R.id.tv_tab2_top, "field 'tv_tab2_top'", TextView.class);
    target.tv_tab3_top = Utils.findRequiredViewAsType(source, R.id.tv_tab3_top, "field 'tv_tab3_top'", TextView.class);
    target.tv_tab4_top = Utils.findRequiredViewAsType(source, R.id.tv_tab4_top, "field 'tv_tab4_top'", TextView.class);
    target.tv_tab5_top = Utils.findRequiredViewAsType(source, R.id.tv_tab5_top, "field 'tv_tab5_top'", TextView.class);
    target.tv_tab6_top = Utils.findRequiredViewAsType(source, R.id.tv_tab6_top, "field 'tv_tab6_top'", TextView.class);
    target.view_tab1_top = Utils.findRequiredView(source, R.id.view_tab1_top, "field 'view_tab1_top'");
    target.view_tab2_top = Utils.findRequiredView(source, R.id.view_tab2_top, "field 'view_tab2_top'");
    target.view_tab3_top = Utils.findRequiredView(source, R.id.view_tab3_top, "field 'view_tab3_top'");
    target.view_tab4_top = Utils.findRequiredView(source, R.id.view_tab4_top, "field 'view_tab4_top'");
    target.view_tab5_top = Utils.findRequiredView(source, R.id.view_tab5_top, "field 'view_tab5_top'");
    target.view_tab6_top = Utils.findRequiredView(source, R.id.view_tab6_top, "field 'view_tab6_top'");
    // nestedscrollview and the remaining bindings are display-only views with no listener.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.rl_bottomview = Utils.findRequiredViewAsType(source, R.id.rl_bottomview, "field 'rl_bottomview'", LinearLayout.class);
    target.tv_yu_e = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tv_yu_e'", TextView.class);
    // The field name and the id differ here: the field iv_close is bound from R.id.iv_close_pwd. A
    // search for R.id.iv_close will not find this binding, and renaming either side needs care.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close_pwd, "field 'iv_close'", ImageView.class);
    target.cl_input_pwd = Utils.findRequiredViewAsType(source, R.id.cl_input_pwd, "field 'cl_input_pwd'", ConstraintLayout.class);
    // pwd_edittext must be the project's PwdEditText in the layout, or this last lookup fails
    // after every earlier field has already been set.
    target.pwd_edittext = Utils.findRequiredViewAsType(source, R.id.pwd_edittext, "field 'pwd_edittext'", PwdEditText.class);
  }

  /**
   * Reverses the constructor. It drops the screen object, sets all its bound fields to null, then
   * removes the 26 click listeners so that the views no longer reference the screen object through
   * the anonymous listeners.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds this.target already null and throws instead of silently doing nothing.
    // Callers must guard against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are set to null, so a failure partway through still leaves this
    // binding marked as spent.
    this.target = null;

    // After this point any screen code that reads a bound field gets null, so the screen object
    // must not touch its views after unbind.
    target.webviewTitleText = null;
    target.tvOrderStaus = null;
    target.tv_qr = null;
    target.tvOrderMsg = null;
    target.llLogistics = null;
    target.linear_hx = null;
    target.tvAddrName = null;
    target.tvAddrTel = null;
    target.tvAddrAddress = null;
    target.llAddr = null;
    target.ivOrderDetailsStoreIcon = null;
    target.tvOrderDetailsStoreName = null;
    target.lvOrderDetailsProduct = null;
    target.user_all = null;
    target.rv_hxcode = null;
    target.btnOrderDetailsStatus1 = null;
    target.btnOrderDetailsStatus2 = null;
    target.lvLogistics = null;
    target.rlLogistics = null;
    target.ivQrcode = null;
    target.rlQr = null;
    target.cl_hxcode = null;
    target.iv_close_hx = null;
    target.iv_hxcode = null;
    target.tv_code = null;
    target.tv_copy = null;
    target.more_hxcode = null;
    target.pj_order = null;
    target.tv_ptdetail = null;
    target.tv_cancel_pay = null;
    target.tv_commit_pay = null;
    target.tv_delete_pay = null;
    target.recyclerview_yuyue = null;
    target.recyclerview_amount_detail = null;
    target.rcv_bottom_info = null;
    target.tv_count_total = null;
    target.tv_price_total = null;
    target.tv_compelete = null;
    target.tv_see_wuliu = null;
    target.tv_seehexiao = null;
    target.ll_ddinfo = null;
    target.shop_img = null;
    target.shop_name = null;
    target.shop_address = null;
    target.shop_time = null;
    target.img_call = null;
    target.tv_xiaoji_value = null;
    target.tv_xiaoji_name = null;
    target.tv_prise = null;
    target.tv_isVirtual = null;
    target.ll_from = null;
    target.ll_fuwu_time = null;
    target.tv_fuwu_date = null;
    target.iv_xiaoji_jifen = null;
    target.tv_xiaoji_jifen_value = null;
    target.rl_store = null;
    target.ll_dkxd_info = null;
    target.ll_tab1 = null;
    target.ll_tab2 = null;
    target.ll_tab3 = null;
    target.ll_tab4 = null;
    target.ll_tab5 = null;
    target.ll_tab6 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.tv_tab5 = null;
    target.tv_tab6 = null;
    target.view_tab1 = null;
    target.view_tab2 = null;
    target.view_tab3 = null;
    target.view_tab4 = null;
    target.view_tab5 = null;
    target.view_tab6 = null;
    target.ll_searchtop = null;
    target.ll_tab1_top = null;
    target.ll_tab2_top = null;
    target.ll_tab3_top = null;
    target.ll_tab4_top = null;
    target.ll_tab5_top = null;
    target.ll_tab6_top = null;
    target.tv_tab1_top = null;
    target.tv_tab2_top = null;
    target.tv_tab3_top = null;
    target.tv_tab4_top = null;
    target.tv_tab5_top = null;
    target.tv_tab6_top = null;
    target.view_tab1_top = null;
    target.view_tab2_top = null;
    target.view_tab3_top = null;
    target.view_tab4_top = null;
    target.view_tab5_top = null;
    target.view_tab6_top = null;
    target.nestedscrollview = null;
    target.rl_bottomview = null;
    target.tv_yu_e = null;
    target.iv_close = null;
    target.cl_input_pwd = null;
    target.pwd_edittext = null;

    // Listeners are removed through the views stored in this object, because the screen object's
    // fields were just set to null. Each stored field is then set to null as well.
    tvQrView.setOnClickListener(null);
    tvQrView = null;
    userAllView.setOnClickListener(null);
    userAllView = null;
    btnOrderDetailsStatus1View.setOnClickListener(null);
    btnOrderDetailsStatus1View = null;
    btnOrderDetailsStatus2View.setOnClickListener(null);
    btnOrderDetailsStatus2View = null;
    rlLogisticsView.setOnClickListener(null);
    rlLogisticsView = null;
    rlQrView.setOnClickListener(null);
    rlQrView = null;
    moreHxcodeView.setOnClickListener(null);
    moreHxcodeView = null;
    pjOrderView.setOnClickListener(null);
    pjOrderView = null;
    tvPtdetailView.setOnClickListener(null);
    tvPtdetailView = null;
    tvDeletePayView.setOnClickListener(null);
    tvDeletePayView = null;
    tvCompeleteView.setOnClickListener(null);
    tvCompeleteView = null;
    tvSeeWuliuView.setOnClickListener(null);
    tvSeeWuliuView = null;
    tvSeehexiaoView.setOnClickListener(null);
    tvSeehexiaoView = null;
    imgCallView.setOnClickListener(null);
    imgCallView = null;
    // The tab rows are handled the same way as the order-action views. All 12 onBuClick views,
    // counting the top set below, are detached.
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
    llTab5View.setOnClickListener(null);
    llTab5View = null;
    llTab6View.setOnClickListener(null);
    llTab6View = null;
    llTab1TopView.setOnClickListener(null);
    llTab1TopView = null;
    llTab2TopView.setOnClickListener(null);
    llTab2TopView = null;
    llTab3TopView.setOnClickListener(null);
    llTab3TopView = null;
    llTab4TopView.setOnClickListener(null);
    llTab4TopView = null;
    llTab5TopView.setOnClickListener(null);
    llTab5TopView = null;
    llTab6TopView.setOnClickListener(null);
    // Every stored view is now null and its listener is removed. This binding cannot be reused,
    // and a new one must be constructed to bind again.
    llTab6TopView = null;
  }
}
