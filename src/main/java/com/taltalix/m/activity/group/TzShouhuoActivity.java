/*
 * Looks up a shipment by a code (from the XCODE extra or the search box), lists its products with
 * check marks, and after a 15-second countdown submits the checked product and SKU ids as one
 * batch. getUserArriveProducts refills the mDatas list in place and starts the countdown.
 * MyTimerTask ticks on the UI thread and at zero sets canBtn and enable; until then, taps on the
 * confirm label do nothing and item taps leave its count alone. Confirming opens a dialog with the
 * checked and unchecked counts, then batchSetCommunityProductStatus posts the ids as JSON and, on
 * success, opens the /app/GroupDdManagerActivity route and closes this screen.
 */
package com.taltalix.m.activity.group;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.activity.group.bean.UserArriveBean;
import com.taltalix.m.adapter.TzShouhuoAdapter;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.dialog.IOSDialog;
import com.taltalix.m.utils.DrawableTintUtil;
import com.taltalix.m.utils.TextViewBorder;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.zxing.android.CaptureActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Opened through ARouter by its route constant; it implements OnRefreshListener, but pulling to
 * refresh is switched off in initGui.
 */
@Route(path = ARouterConstants.TZSHOUHUOACTIVITY)
public class TzShouhuoActivity extends BABaseActivity implements OnRefreshListener {
    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The same list object is handed to the adapter in initRcv, so it is only cleared and refilled
     * in place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<UserArriveBean.ListBean> mDatas = new ArrayList<>();
    private TzShouhuoAdapter tzShouhuoAdapter;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_pro_type)
    TextView tv_pro_type;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_send_order_no)
    TextView tv_send_order_no;
    @BindView(R.id.tv_daohuo)
    TextView tv_daohuo;
    /**
     * Starts true to match the checked icon drawn in initGui; each ll_checkall tap flips it and
     * pushes the new state to every item.
     */
    private boolean isCheckAll = true;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * The number of checked items: set when data arrives, recounted by item taps once enable is
     * true.
     */
    private int count;
    /**
     * Stays false while a countdown runs, so item taps don't overwrite the countdown label;
     * MyTimerTask sets it when the count reaches zero.
     */
    private boolean enable = false;
    /**
     * Shared by every countdown; MyTimerTask cancels it and sets it to null at zero, because a
     * cancelled Timer cannot schedule again, and startCount builds a fresh one.
     */
    Timer timer = new Timer();
    /**
     * The running countdown, if any; startCount cancels it so a second search does not leave two
     * tasks ticking.
     */
    private MyTimerTask task = null;
    /**
     * Gates the confirm dialog: false until a countdown for the current product list reaches zero.
     */
    private boolean canBtn = false;
    @BindView(R.id.ll_fail)
    LinearLayout ll_fail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_hxmsg)
    TextView tv_hxmsg;
    private PublicController publicController;
    /**
     * Filled from the intent by the ARouter injector, then replaced by the trimmed search text on
     * each search.
     */
    @Autowired(name = "XCODE")
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tz_shouhuo;
    }


    @Override
    protected void initGui() {
        cl_search.setBackgroundColor(Constant.getMaincolor());
        tv_daohuo.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        // A code passed in by the caller is shown in the search box so the user sees what was
        // looked up.
        if (code != null)
            et_search.setText(code);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(this);
        // With refresh and load-more both off, the layout only hosts the list and the empty
        // onRefresh has no work.
        smartrefreshlayout.setEnableRefresh(false);
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_yes), Constant.getMaincolor());
        iv_check.setImageDrawable(getDrawable(R.drawable.icon_point_check_yes));
        tv_daohuo.setTextColor(getColor(R.color.gray));
        tv_daohuo.setText("确认到货");
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        tzShouhuoAdapter = new TzShouhuoAdapter(R.layout.item_tzshouhuo, mDatas);
        recyclerview.setAdapter(tzShouhuoAdapter);
        tzShouhuoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    UserArriveBean.ListBean listBean = mDatas.get(position);
                    listBean.setChecked(!listBean.isChecked());
                    tzShouhuoAdapter.notifyDataSetChanged();
                    // Before the countdown ends, MyTimerTask rewrites the label every second
                    // anyway and counts checked items itself at zero, so taps made during the
                    // countdown still show up.
                    if (enable) {
                        count = checkedCount();
                        if (count <= 0)
                            tv_daohuo.setText("确认到货");
                        else
                            tv_daohuo.setText("确认到货(" + count + ")");
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("团长收货核销");
    }

    @Override
    protected void initData() {
        publicController = new PublicController();
        // Without an XCODE extra the list stays empty until the user searches or scans.
        if (code != null)
            getUserArriveProducts();
    }

    private void getUserArriveProducts() {
        showProgressDialog();
        publicController.getUserArriveProducts(code, new IServiece.IUserArrive() {
            @Override
            public void onSuccess(UserArriveBean userArriveBean) {
                try {
                    // A new search replaces the products of the previous one.
                    mDatas.clear();
                    ll_fail.setVisibility(View.GONE);
                    // A null or empty list shows the empty view; mDatas is already cleared, so the
                    // adapter then shows no rows and no countdown starts.
                    if (userArriveBean.getList() != null && userArriveBean.getList().size() > 0) {
                        List<UserArriveBean.ListBean> list = userArriveBean.getList();
                        ll_empty.setVisibility(View.GONE);
                        // Fills mDatas, the list the adapter was built with.
                        mDatas.addAll(list);
                        // Counts every product as checked, e.g. 6 products give count 6, before
                        // any item tap changes it.
                        count = mDatas.size();
                        tv_date.setText(userArriveBean.getSend_time_date());
                        tv_pro_type.setText(userArriveBean.getGoods_type_total_num());
                        tv_pro_num.setText(userArriveBean.getGoods_total_num());
                        tv_send_order_no.setText("发货单号:" + userArriveBean.getSend_order_no());

                        // Restarts the 15-second lock for this new list, even if an earlier list
                        // had already unlocked the button.
                        startCount();
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even if filling the header views throws, so the list and the progress
                    // dialog never stay stale.
                    tzShouhuoAdapter.notifyDataSetChanged();
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // The products of an earlier code must not stay listed under this one.
                mDatas.clear();
                tzShouhuoAdapter.notifyDataSetChanged();
                ll_fail.setVisibility(View.VISIBLE);
                // Appending an empty string turns a null message into text instead of passing null
                // to setText.
                tv_hxmsg.setText(msg + "");
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }


    @OnClick(value = {R.id.tv_daohuo, R.id.iv_xcode, R.id.ll_checkall, R.id.tv_search})
    public void onCusClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The new code is stored before the request, so a later confirm posts against this
                // code; an empty box is still sent as is.
                code = et_search.getText().toString().trim();
                getUserArriveProducts();
                break;
            case R.id.iv_xcode:
                // This screen closes instead of waiting for a scan result.
                startActivity(new Intent(this, CaptureActivity.class));
                finish();
                break;
            case R.id.tv_daohuo:
                // Taps during the countdown, or before any product list has loaded, are ignored.
                if (canBtn)
                    showDialog();
                break;
            case R.id.ll_checkall:
                isCheckAll = !isCheckAll;
                Drawable drawable = isCheckAll ? getDrawable(R.drawable.icon_point_check_yes) : DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal_tz), getColor(R.color.line_color));
                iv_check.setImageDrawable(drawable);
                for (UserArriveBean.ListBean listBean : mDatas) listBean.setChecked(isCheckAll);
                // Every item is checked at this point, so the list size is the checked count, e.g.
                // 4 products give a label ending in (4).
                if (isCheckAll)
                    tv_daohuo.setText("确认到货(" + mDatas.size() + ")");
                else
                    tv_daohuo.setText("确认到货");
                if (tzShouhuoAdapter != null)
                    tzShouhuoAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void batchSetCommunityProductStatus(List datas) {
        showProgressDialog();
        // The list of product_id and sku_id maps from showDialog is serialized with Gson into a
        // JSON array of objects and sent with the current code.
        publicController.batchSetCommunityProductStatus(code, new Gson().toJson(datas), new IServiece.IString() {
            @Override
            public void success(String result) {
                ToastTools.showShort(result);
                hideProgressDialog();
                // Only a successful submit leaves the screen; on failure the user stays with the
                // same selection and can confirm again.
                ARouter.getInstance().build("/app/GroupDdManagerActivity").navigation();
                finish();
            }

            @Override
            public void faied(String des) {
                ToastTools.showShort(des);
                hideProgressDialog();
            }
        });
    }

    private void startCount() {
        // The timer is null after a finished countdown, so a second search needs a new one.
        if (timer == null)
            timer = new Timer();
        if (task != null) {
            task.cancel();
            task = null;
        }
        // Each countdown locks the button and the tap count again until it reaches zero.
        canBtn = false;
        enable = false;
        task = new MyTimerTask();
        // The first tick comes one second after scheduling, then one per second.
        timer.schedule(task, 1000, 1000);
    }

    private class MyTimerTask extends TimerTask {
        /**
         * Counts down from 15: ticks show 14 down to 1 seconds, and on the fifteenth tick, at 0,
         * the label switches to the checked count.
         */
        int recLen = 15;

        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread; posting to the UI thread lets the views be
            // touched and keeps recLen, canBtn and enable changing on the same thread as the click
            // handlers.
            runOnUiThread(new Runnable() {    // UI thread
                @Override
                public void run() {
                    recLen--;
                    tv_daohuo.setTextColor(getColor(R.color.gray));
                    tv_daohuo.setText("确认到货（" + recLen + "s）");
                    if (recLen == 0) {
                        canBtn = true;
                        enable = true;
                        // Cancelling the whole timer also stops this task, so no further ticks
                        // decrement recLen below zero.
                        timer.cancel();
                        timer = null;
                        tv_daohuo.setText("确认到货(" + checkedCount() + ")");
                        tv_daohuo.setTextColor(activity.getResources().getColor(R.color.white));
                    }
                }
            });
        }
    }

    /**
     * Walks mDatas and counts items whose check flag is set, e.g. 5 items with 2 checked give 2.
     */
    private int checkedCount() {
        int n = 0;
        for (UserArriveBean.ListBean listBean : mDatas) if (listBean.isChecked()) n++;
        return n;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown must not tick on a closed screen.
        if (timer != null)
            timer.cancel();
    }

    private void showDialog() {
        // Each element is a map with product_id and sku_id for one checked item; unchecked items
        // add nothing.
        List datas = new ArrayList();
        if (mDatas != null) {
            int y = 0;
            for (UserArriveBean.ListBean listBean : mDatas) {
                Map map = new HashMap();
                if (listBean.isChecked()) {
                    y++;
                    map.put("product_id", listBean.getProduct_id());
                    map.put("sku_id", listBean.getSku_id());
                    datas.add(map);
                }
            }
            IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.layout_confirm_tz);
            // Touching outside does not dismiss, so the dialog only closes through its yes or no
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            TextView tv_yes = dialog.findViewById(R.id.tv_yes);
            TextView tv_msg = dialog.findViewById(R.id.tv_msg);
            // Unchecked types are the rest of the list, e.g. 5 products with 3 checked give 3
            // received and 2 in the second line; when n is 0 that second line is left out.
            int n = mDatas.size() - y;
            tv_msg.setText("确定操作？\n" + y + "种商品类型收货\n" + (n > 0 ? n + "种商品类型退还" : ""));
            TextViewBorder tv_no = dialog.findViewById(R.id.tv_no);
            tv_no.setBorderColor(Constant.getMaincolor());
            tv_yes.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_bg_delete), Constant.getMaincolor()));
            tv_no.setTextColor(Constant.getMaincolor());
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dialog is dismissed before the request, so one confirm sends one batch.
                    batchSetCommunityProductStatus(datas);
                }
            });
        }
    }


}
