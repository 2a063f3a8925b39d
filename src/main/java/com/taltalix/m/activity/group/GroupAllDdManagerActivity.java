/*
 * Lists community orders page by page in a pull-to-refresh list, optionally filtered by an order
 * number from the search box and a start and end date picked in an overlay. Every filter change,
 * and the first load, goes through autoRefresh, whose onRefresh resets page to 1 and calls
 * getCommunityOrderList; load-more increments page and calls the same method. The response either
 * replaces or appends to mDatas, which backs the adapter. Row buttons dial a phone, copy an order
 * number or request a status change, and a scan icon asks for camera permission before opening the
 * capture screen.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.adapter.GroupAllDDAdapter;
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
 * 全部订单管理
 */

@Route(path = ARouterConstants.GROUPALLDDMANAGERACTIVITY)
public class GroupAllDdManagerActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_time_chose)
    TextView tv_time_chose;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cl_timer)
    ConstraintLayout cl_timer;

    /**
     * Created in initAction; every list request and status change goes through it, so it must
     * exist before the first refresh fires.
     */
    private PublicController mController;
    /**
     * Null until the first search, then the trimmed search text, possibly empty; it is sent as is
     * with each request.
     */
    private String orderNo;
    /**
     * Never changed here, so each request asks for the "all" order type.
     */
    private String orderType = "all";
    /**
     * Page number starting at 1. Page 1 replaces the list and a higher page appends. onRefresh
     * resets it, onLoadMore increments it and a failed load-more decrements it again.
     */
    private int page = 1;
    private GroupAllDDAdapter mGroupDDAdapter;
    /**
     * The list the adapter was built over; page 1 edits it directly and then notifies, while later
     * pages append through the adapter.
     */
    private List<GroupDdBean.OrderListBean> mDatas = new ArrayList<>();
    /**
     * yyyy-MM-dd strings set by the picker. Empty before any pick and after 全部. Passed to the
     * request unchanged.
     */
    private String searchDate = "";
    private String searchEndDate = "";
    private String keyWords;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_group_dd_manager;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        cl_search.setBackgroundColor(Constant.getMaincolor());
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        // This activity is both listeners, so pulling down runs onRefresh and pulling up runs
        // onLoadMore.
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        initDate();
        initRcv();
        initTimerDialog();

    }

    private void initTimerDialog() {

        // Tapping the overlay's background hides it without touching the dates; taps on its fields
        // and buttons go to those views instead.
        cl_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_timer.setVisibility(View.GONE);
            }
        });
        final EditText etStartTime = cl_timer.findViewById(R.id.et_starttime);
        final EditText etEndTime = cl_timer.findViewById(R.id.et_endttime);
        etStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument picks where the chosen date is stored: 0 for the start, 1
                // for the end.
                showDatePicker(v, 0);
            }
        });
        etEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(v, 1);
            }
        });

        //确认
        cl_timer.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reads 全部 only when neither date is set; with just a start date picked
                // it reads that date, then 至, then nothing. autoRefresh goes through onRefresh, so
                // the new filter is always requested from page 1.
                tv_time_chose.setText(searchDate.isEmpty() && searchEndDate.isEmpty() ? "全部" : searchDate + " 至 " + searchEndDate);
                cl_timer.setVisibility(View.GONE);
                smartrefreshlayout.autoRefresh();
            }
        });
        //全部
        cl_timer.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_time_chose.setText("全部");
                cl_timer.setVisibility(View.GONE);
                // Empty strings are sent as they are, which drops the date filter from the next
                // request.
                searchDate = "";
                searchEndDate = "";
                smartrefreshlayout.autoRefresh();
            }
        });
    }

    private void initDate() {
        tv_time_chose.setText("全部");
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mGroupDDAdapter = new GroupAllDDAdapter(R.layout.item_ddgl_group, mDatas);
        recyclerview.setAdapter(mGroupDDAdapter);
        // Only these three child views report clicks to the listener below.
        mGroupDDAdapter.addChildClickViewIds(R.id.iv_phone, R.id.btn_status, R.id.tv_orderno);
        mGroupDDAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Any exception while handling the click, for example from a position no longer in
                // mDatas or a null status, is caught and the click does nothing.
                try {
                    GroupDdBean.OrderListBean bean = mDatas.get(position);
                    switch (view.getId()) {
                        case R.id.iv_phone:
                            String address_tel = bean.getAddress_tel();
                            callPhone(address_tel);
                            break;
                        case R.id.btn_status:
                            // Only an order whose community status is "1" triggers the change; the
                            // outcome is shown as a toast and the list is not reloaded.
                            if (bean.getCommunity_status().equals("1")) {
                                mController.setCommunityStatus(bean.getOrder_no(), new IServiece.ICheckCode() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        ToastTools.showShort(msg);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        ToastTools.showShort(msg);
                                    }
                                });
                            }
                            break;

                        case R.id.tv_orderno:
                            UtilsMethod.CopyToClipboard(GroupAllDdManagerActivity.this, bean.getOrder_no());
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
        mController = new PublicController();
        webview_title_text.setText("全部订单信息");
    }

    @Override
    protected void initData() {
        // Starts the first load through the refresh path, so the header animation shows while page
        // 1 is requested.
        smartrefreshlayout.autoRefresh();
    }

    private void getCommunityOrderList() {
        // page is sent as a string; after two load-mores it is "3".
        mController.getCommunityOrderList(orderNo, orderType, page + "", searchDate, searchEndDate, new IServiece.IGroupDD() {
            @Override
            public void onSuccess(GroupDdBean groupDdBean) {
                try {
                    // Load-more stays on only while the server reports a next page; a page 3
                    // answer with next_page false disables the footer, so page 4 is never
                    // requested.
                    smartrefreshlayout.setEnableLoadMore(groupDdBean.isNext_page());
                    List<GroupDdBean.OrderListBean> order_list = groupDdBean.getOrder_list();

                    // Page 1 always empties the list first, so an empty answer to a new search
                    // shows the empty view instead of the old rows.
                    if (page == 1) {
                        mDatas.clear();
                        if (order_list == null || order_list.size() == 0) {
                            mGroupDDAdapter.setEmptyView(R.layout.empty_view_dd);
                        } else {
                            mDatas.addAll(order_list);
                        }
                    } else {
                        // Later pages are appended through the adapter rather than to mDatas
                        // directly.
                        mGroupDDAdapter.addData(order_list);
                    }

                } catch (Exception e) {

                } finally {
                    // Runs even if handling the response threw, so both indicators always stop and
                    // the list redraws.
                    mGroupDDAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Only the indicators are stopped and a failed load-more takes its page back. The
                // list keeps what it was showing.
                if (page > 1)
                    page--;
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_time_chose})
    public void onCusViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Trimming means a search made only of spaces sends an empty order number.
                orderNo = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.tv_time_chose:
                cl_timer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request; onFailure steps it back, so the same page is asked for
        // again on the next load-more.
        page++;
        getCommunityOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting here makes onSuccess replace the list rather than append to it.
        page = 1;
        getCommunityOrderList();
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    private void showDatePicker(View v, final int pickerType) {

        // The boolean array shows only the year, month and day wheels and hides hour, minute and
        // second; isDialog(false) shows the picker inside the activity rather than as a dialog.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The field shows the date as yyyy年MM月dd日, while the stored request value uses
                // yyyy-MM-dd.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                String date2String = format.format(date);
                if (pickerType == 0) {
                    searchDate = format2.format(date);
                } else {
                    searchEndDate = format2.format(date);
                }
                ((EditText) v).setText(date2String);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false).build().show(v);
    }

    /**
     * Ties the permission request below to its answer in onRequestPermissionsResult.
     */
    private static final int CAMERA_JAVA_REQUEST_CODE = 9899;

    /**
     * Request Camera and write external permission
     */
    @OnClick({R.id.iv_xcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xcode:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The camera is asked for first, so its result sits at index 0 of the answer.
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CAMERA_JAVA_REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_JAVA_REQUEST_CODE:
                // Only the first result, the camera, decides whether the scanner opens; the
                // storage result is not checked, and an empty result array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, CaptureActivity.class));
                } else {
                    ToastTools.showShort("没有相机权限！\n请接收权限申请或前往设置添加权限！");
                }
                break;
        }
    }
}
