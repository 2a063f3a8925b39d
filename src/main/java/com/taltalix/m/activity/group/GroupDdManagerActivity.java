/*
 * Shows a paged, pull-to-refresh list of group orders filtered by a status tab, a typed order
 * number and a chosen day, and lets each row dial a phone number, copy its order number or change
 * its community status. Each filter change sets a field and calls autoRefresh, which fires
 * onRefresh; onRefresh resets the page and calls getCommunityOrderList. Load-more raises the page
 * before making the same call. The request reads the shared fields orderNo, orderType, page and
 * searchDate, and its callback either replaces or appends to mDatas, which the adapter also holds.
 * The four status tabs are disabled while a request runs and re-enabled when it ends.
 */
package com.taltalix.m.activity.group;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.adapter.GroupDDAdapter;
import com.taltalix.m.bean.GroupDdBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.UtilsMethod;
import com.taltalix.m.zxing.android.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered with ARouter under this path constant so other screens can open it without
 * referencing the class.
 */
@Route(path = ARouterConstants.GROUPDDMANAGERACTIVITY)
public class GroupDdManagerActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Passed to requestPermissions by the scan button and matched in onRequestPermissionsResult
     * before the capture screen is opened.
     */
    private static final int CAMERA_JAVA_REQUEST_CODE = 9899;

    /**
     * The bound fields are not private because ButterKnife's generated binding assigns them
     * directly, and unbind sets them back to null.
     */
    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Underline views for the four status tabs; setTabView leaves only the selected one visible.
     */
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.view_dfh)
    View view_dfh;
    @BindView(R.id.view_dsh)
    View view_dsh;
    @BindView(R.id.view_ywc)
    View view_ywc;
    /**
     * Tab containers that onRefresh and onLoadMore disable and tabEnable re-enables, so the order
     * type cannot change while a request is running.
     */
    @BindView(R.id.ll_tab0)
    View tab0;
    @BindView(R.id.ll_tab1)
    View tab1;
    @BindView(R.id.ll_tab2)
    View tab2;
    @BindView(R.id.ll_tab3)
    View tab3;
    /**
     * Tab labels; the selected label takes the main color and the others take black_txt.
     */
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    @BindView(R.id.tv_dsh)
    TextView tv_dsh;
    @BindView(R.id.tv_ywc)
    TextView tv_ywc;
    /**
     * Shows the chosen day as yyyy年MM月dd日, while searchDate holds the same day as yyyy-MM-dd for
     * the request; tapping it opens the date picker.
     */
    @BindView(R.id.tv_time_chose)
    TextView tv_time_chose;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Created in initAction and used both for the list request and for the status button on each
     * row.
     */
    private PublicController mController;

    private GroupDDAdapter mGroupDDAdapter;

    /**
     * Status filter sent with every request; it starts at "unpay" to match the first tab, and each
     * of tabs 0 to 3 sets its own value.
     */
    private String orderType = "unpay";
    /**
     * Set from the trimmed search box only when tv_search is tapped, so it stays null until the
     * first search.
     */
    private String orderNo;//按订单号搜索
    private String keyWords;
    /**
     * Day filter in yyyy-MM-dd form, set to today by initDate and replaced when a day is picked.
     */
    private String searchDate;
    /**
     * 1-based page number. onRefresh resets it to 1, onLoadMore increments it and a failed
     * load-more decrements it again.
     */
    private int page = 1;

    /**
     * The same list instance is given to GroupDDAdapter, so filling it here and then calling
     * notifyDataSetChanged is enough to redraw.
     */
    private List<GroupDdBean.OrderListBean> mDatas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_dd_manager;
    }


    @Override
    protected void initGui() {
        // Only the first label is tinted because orderType starts on the first tab.
        cl_search.setBackgroundColor(Constant.getMaincolor());

        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        // Pull-up is routed to onLoadMore and pull-down to onRefresh on this activity.
        smartrefreshlayout.setOnLoadMoreListener(this);//加载更多
        smartrefreshlayout.setOnRefreshListener(this);//刷新页面

        view_all.setBackgroundColor(Constant.getMaincolor());
        view_dfh.setBackgroundColor(Constant.getMaincolor());
        view_dsh.setBackgroundColor(Constant.getMaincolor());
        view_ywc.setBackgroundColor(Constant.getMaincolor());
        tv_all.setTextColor(Constant.getMaincolor());
        initDate();
        initRcv();
    }

    /**
     * Formats the current time twice: once in the display pattern for the label and once in
     * yyyy-MM-dd form as searchDate.
     */
    private void initDate() {
        Date date = new Date();
        date.toLocaleString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String cuurentTime = simpleDateFormat.format(date);
        searchDate = sdf.format(date);
        tv_time_chose.setText(cuurentTime);
    }

    private void initRcv() {

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mGroupDDAdapter = new GroupDDAdapter(R.layout.item_ddgl_group, mDatas);
        recyclerview.setAdapter(mGroupDDAdapter);

        // Only these three child ids raise onItemChildClick; taps on other parts of a row are not
        // handled here.
        mGroupDDAdapter.addChildClickViewIds(R.id.iv_phone, R.id.btn_status,R.id.tv_orderno);//设置子view点击事件
        mGroupDDAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {

                    // The position indexes mDatas directly, which works because the adapter holds
                    // the same list; any exception in this block is caught and the tap has no
                    // effect.
                    GroupDdBean.OrderListBean dataBean = mDatas.get(position);

                    switch (view.getId()) {

                        case R.id.iv_phone:
                            String phone = dataBean.getAddress_tel();
                            callPhone(phone);
                            break;
                        case R.id.btn_status:
                            // A status change is requested only when community_status equals the
                            // string "1"; the result is only shown as a toast and the row is not
                            // reloaded.
                            if (dataBean.getCommunity_status().equals("1")) {
                                mController.setCommunityStatus(dataBean.getOrder_no(), new IServiece.ICheckCode() {
                                    @Override
                                    public void onSuccess(String message) {
                                        ToastTools.showShort(message);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        ToastTools.showShort(msg);
                                    }
                                });
                            }

                            break;

                        case R.id.tv_orderno:
                            UtilsMethod.CopyToClipboard(GroupDdManagerActivity.this,dataBean.getOrder_no());
                            ToastTools.showShort("复制成功");
                            break;
                    }

                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    protected void initAction() {
        // The list request and the status button both depend on this controller existing before
        // they run.
        mController = new PublicController();
        webview_title_text.setText("订单管理");
    }


    //页面第一次填充数据
    @Override
    protected void initData() {
        // autoRefresh shows the header and triggers onRefresh, which loads page 1.
        smartrefreshlayout.autoRefresh();
    }

    //获取订单接口
    private void getCommunityOrderList() {

        // Sends orderNo, orderType, the page number as text, searchDate, and an empty string as
        // the remaining argument.
        mController.getCommunityOrderList(orderNo, orderType, page + "", searchDate, "", new IServiece.IGroupDD() {
            @Override
            public void onSuccess(GroupDdBean groupDdBean) {
                try {
                    // Load-more stays enabled only while the response reports a next page, so the
                    // footer stops offering more once next_page is false.
                    smartrefreshlayout.setEnableLoadMore(groupDdBean.isNext_page());
                    List<GroupDdBean.OrderListBean> orderList = groupDdBean.getOrder_list();

                    // Page 1 replaces the list. Clearing first removes rows left from the previous
                    // filter, and an empty or null result shows empty_view_dd instead.
                    if (page == 1) {
                        mDatas.clear();

                        if (orderList == null || orderList.size() == 0) {
                            mGroupDDAdapter.setEmptyView(R.layout.empty_view_dd);
                        } else {
                            mDatas.addAll(orderList);
                        }
                    } else {
                        // Later pages are appended through the adapter; the finally block then
                        // redraws the whole list.
                        mGroupDDAdapter.addData(orderList);
                    }

                } catch (Exception e) {

                } finally {
                    // The finally block runs on every success callback, even if reading the
                    // response throws. This ensures the header and footer stop and the tabs become
                    // usable again.
                    mGroupDDAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                    tabEnable();
                }
            }

            @Override
            public void onFailure(String msg) {

                // On failure the current list is left as it is, and a failed load-more takes its
                // page back.
                if (page > 1)
                    page--;
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                tabEnable();
            }
        });
    }

    /**
     * Reverses the disabling done in onRefresh and onLoadMore and is called at the end of both
     * request callbacks.
     */
    private void tabEnable() {
        tab0.setEnabled(true);
        tab1.setEnabled(true);
        tab2.setEnabled(true);
        tab3.setEnabled(true);
    }

    /**
     * Tabs 0 to 3 switch the status filter and reload. Tab 4 opens another screen by route path,
     * tv_search applies the typed order number, tv_time_chose opens the date picker, and iv_xcode
     * asks for camera and storage permission.
     */
    @OnClick({R.id.ll_tab0, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3  ,R.id.ll_tab4 , R.id.tv_search , R.id.tv_time_chose ,R.id.iv_xcode})
    public void onCusViewClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.iv_xcode:
                // Permissions are requested only on API 23 and above; the scan screen is then
                // opened from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] mPermissionList = new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermissions(mPermissionList, CAMERA_JAVA_REQUEST_CODE);

                }
                break;
            case R.id.ll_tab0:

                // Switching tabs keeps orderNo and searchDate, so the new status is combined with
                // the current search and day.
                setTabView(view_all, tv_all);

                orderType = "unpay";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab1:

                setTabView(view_dfh, tv_dfh);

                orderType = "unsend";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab2:

                setTabView(view_dsh, tv_dsh);

                orderType = "send";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab3:

                setTabView(view_ywc, tv_ywc);

                orderType = "complete";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab4:
                ARouter.getInstance().build("/app/GroupAllDdManagerActivity").navigation();
                break;

            case R.id.tv_search:
                // An empty search box gives an empty string rather than null.
                orderNo = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;

            case R.id.tv_time_chose:
                showDatePicker();
                break;
        }
    }

    /**
     * Hides all four underlines and resets all four labels, then highlights only the given pair,
     * so one tab looks selected at a time.
     */
    private void  setTabView(View view , TextView textview ){

        view_all.setVisibility(View.GONE);
        view_dfh.setVisibility(View.GONE);
        view_dsh.setVisibility(View.GONE);
        view_ywc.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);

        tv_all.setTextColor(getColor(R.color.black_txt));
        tv_dfh.setTextColor(getColor(R.color.black_txt));
        tv_dsh.setTextColor(getColor(R.color.black_txt));
        tv_ywc.setTextColor(getColor(R.color.black_txt));

        textview.setTextColor(Constant.getMaincolor());
    }

    /**
     * After page 1 has loaded, the first pull-up asks for page 2, the next for page 3, and so on.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        tab0.setEnabled(false);
        tab1.setEnabled(false);
        tab2.setEnabled(false);
        tab3.setEnabled(false);

        page++;

        getCommunityOrderList();
    }

    /**
     * Resetting the page to 1 makes the success callback replace mDatas instead of appending to
     * it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        tab0.setEnabled(false);
        tab1.setEnabled(false);
        tab2.setEnabled(false);
        tab3.setEnabled(false);

        page = 1;
        getCommunityOrderList();
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * setType shows only the year, month and day columns. Picking a date updates both formats the
     * same way initDate does and reloads from page 1.
     */
    private void showDatePicker() {
        TimePickerBuilder build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String cuurentTime = simpleDateFormat.format(date);
                searchDate = sdf.format(date);
                tv_time_chose.setText(cuurentTime);

                smartrefreshlayout.autoRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false);
        build.build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] is the CAMERA result, because CAMERA is the first entry in the requested
        // array; only that result decides whether the capture screen opens.
        switch (requestCode) {

            case CAMERA_JAVA_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(GroupDdManagerActivity.this, CaptureActivity.class);
                    startActivity(intent);
                } else {
                    ToastTools.showShort("没有相机权限！\n请接收权限申请或前往设置添加权限！");
                }
                break;
        }
    }
}
