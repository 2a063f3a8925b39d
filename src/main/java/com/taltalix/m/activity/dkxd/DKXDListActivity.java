/*
 * Shows a paged list of order groups, each holding detail items, and lets the user tick details,
 * edit a group's delivery address, delete the ticked details or submit them for payment.
 * Pull-to-refresh and load-more both go through forotherLists, and the page field decides whether
 * a response replaces the list or extends it. Check state lives on the beans themselves: a group
 * tick is copied to its details, the select-all button is copied to everything, and allCheckStatus
 * derives the select-all icon from the group flags. Delete and confirm read only the detail flags,
 * join the ticked ids and call the controller, then refresh or go on to payment when the call
 * succeeds. The address editor is an overlay in the layout, and its region is picked through three
 * chained dialogs filled from DatabaseUtil.
 */
package com.taltalix.m.activity.dkxd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.DkxdListAdapter;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.bean.ForotherListsBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.XiaDanController;
import com.taltalix.m.dialog.IOSDialog;
import com.taltalix.m.utils.DrawableTintUtil;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.address.AreaVo;
import com.taltalix.m.utils.address.DatabaseUtil;
import com.taltalix.m.utils.alert.AlertDialogAddress;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by route path; the activity is its own refresh and load-more listener, so both gestures
 * land in onRefresh and onLoadMore below.
 */
@Route(path = ARouterConstants.DKXDLISTACTIVITY)
public class DKXDListActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count2)
    TextView tv_count2;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_checkall)
    ImageView iv_checkall;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private DkxdListAdapter dkxdListAdapter;
    /**
     * Made in initData and used by every server call here: list loading, address edit, delete and
     * the two-step pay.
     */
    private XiaDanController xiaDanController;
    /**
     * Page to request next. Refresh resets it to 1 and each load-more adds one, so the requests go
     * 1, 2, 3 and so on; a failed load-more takes its page back.
     */
    private int page = 1;
    /**
     * Groups on screen. The adapter is built over this list, and page 1 replaces its contents in
     * place, so the list object itself is never reassigned.
     */
    private List<ForotherListsBean.DataBean> data = new ArrayList<>();
    /**
     * Mirrors the select-all icon; it is flipped by the button and recomputed from the group flags
     * by allCheckStatus.
     */
    private boolean checkall = false;
    /**
     * Id string of the group whose address editor is open, sent with the address change.
     */
    private String itemIds;

    /**
     * Address editor overlay; it is shown by the edit icon and hidden by a tap on it or by a
     * successful save.
     */
    @BindView(R.id.dialog_edit)
    ConstraintLayout dialog_edit;
    private EditText et_name;
    private EditText et_phone;
    private EditText et_address;
    TextView btnPayAddrProvince;
    TextView btnPayAddrCity;
    TextView btnPayAddrArea;
    /**
     * Region codes picked in the editor. An empty string means nothing is picked, which the save
     * button rejects. A new province empties the city and area codes, and a new city empties the
     * area code.
     */
    private String provincePcode = "";
    private String cityPcode = "";
    private String areaPcode = "";
    /**
     * Names of the current picks, used to tell whether a new pick differs; null means none, so any
     * pick counts as new.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private DatabaseUtil databaseUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_d_k_x_d_list;
    }

    @Override
    protected void initGui() {
        // A tap on the overlay itself closes the editor without saving.
        dialog_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_edit.setVisibility(View.GONE);
            }
        });
        ll_title.setBackgroundColor(Constant.getMaincolor());
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
        tv_delete.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10wai_gray_bg_yes), Constant.getMaincolor()));
        tv_confirm.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        tv_delete.setTextColor(Constant.getMaincolor());
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal), Constant.getMaincolor());
        initRcv();

        initDialog();
    }

    private void initDialog() {
        // Source for the province, city and area lists shown by the three pickers.
        databaseUtil = new DatabaseUtil(this);
        et_name = dialog_edit.findViewById(R.id.et_name);
        et_phone = dialog_edit.findViewById(R.id.et_phone);
        et_address = dialog_edit.findViewById(R.id.et_address);
        TextView tv_yes = dialog_edit.findViewById(R.id.tv_yes);

        btnPayAddrProvince = dialog_edit.findViewById(R.id.btn_pay_addr_province);
        btnPayAddrCity = dialog_edit.findViewById(R.id.btn_pay_addr_city);
        btnPayAddrArea = dialog_edit.findViewById(R.id.btn_pay_addr_area);

        btnPayAddrProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryProvince();
            }
        });
        // Lists the cities under whatever province code is held when tapped, so it follows the
        // latest province pick.
        btnPayAddrCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryCity(provincePcode);
            }
        });
        // Lists the areas under the current city code, read at tap time like the city list.
        btnPayAddrArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryArea(cityPcode);
            }
        });

        tv_yes.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_gray_bg), Constant.getMaincolor()));
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first gap; for example, with name, phone and
                // street filled but no city picked, the user is asked to pick the address.
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString();
                String address = et_address.getText().toString();
                if (name.isEmpty()) {
                    ToastTools.showLong("请填写姓名");
                    return;
                }
                if (phone.isEmpty()) {
                    ToastTools.showLong("请填写手机号");
                    return;
                }
                if (address.isEmpty()) {
                    ToastTools.showLong("请填写地址");
                    return;
                }
                // All three codes must be set, so an address picked only down to province or city
                // is refused.
                if (provincePcode.isEmpty()){
                    ToastTools.showLong("请选择地址");
                    return;
                }
                if (cityPcode.isEmpty()){
                    ToastTools.showLong("请选择地址");
                    return;
                }
                if (areaPcode.isEmpty()){
                    ToastTools.showLong("请选择地址");
                    return;
                }
                // The progress dialog stays up until one of the two callbacks hides it.
                showProgressDialog();
                xiaDanController.editAddress(itemIds,name, phone, address, provincePcode, cityPcode, areaPcode,
                        new IServiece.IForotherDelete() {
                    @Override
                    public void onSuccess(String message) {
                        ToastTools.showLong(message);
                        dialog_edit.setVisibility(View.GONE);
                        // Reloads from page 1 so the group shows its new address.
                        smartrefreshlayout.autoRefresh();
                        hideProgressDialog();
                    }
                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                    }
                });
            }
        });
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        //禁止刷新闪烁
        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // When the adapter reports a check click, the select-all icon is recomputed from the group
        // flags.
        dkxdListAdapter = new DkxdListAdapter(R.layout.layout_item_dkxd, data, new DkxdListAdapter.OnItemCheckClicked() {
            @Override
            protected void onClick() {
                allCheckStatus();
            }
        });
        recyclerview.setAdapter(dkxdListAdapter);
        // Only these two child views raise onItemChildClick below.
        dkxdListAdapter.addChildClickViewIds(R.id.iv_check,R.id.iv_edit);//item child view 点击
        dkxdListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception in the handler, such as a position outside data or a group with no
                // detail list, is caught and logged.
                try {
                    ForotherListsBean.DataBean dataBean = data.get(position);
                    switch (view.getId()) {
                        case R.id.iv_edit:
                            // Opening the editor fills the text fields and the area labels and
                            // clears the picked region, so confirm needs a region picked for this
                            // group, not one left from editing another.
                            try {
                                et_name.setText(dataBean.getAddress_user());
                                et_phone.setText(dataBean.getAddress_tel());

                                btnPayAddrProvince.setText(dataBean.getProvince_txt());
                                btnPayAddrCity.setText(dataBean.getCity_txt());
                                btnPayAddrArea.setText(dataBean.getCounty_txt());

                                // The address field holds the street address only; the region is
                                // sent as codes.
                                et_address.setText(dataBean.getAddress());
                            } catch (Exception e) {
                            }
                            // Recorded so the save button edits this group.
                            itemIds = dataBean.getId_str();
                            provincePcode = cityPcode = areaPcode = "";
                            // Nulling the names makes the first pick in each picker differ from
                            // the current one, so it is always taken.
                            provinceName = cityName = null;
                            dialog_edit.setVisibility(View.VISIBLE);
                            break;
                        case R.id.iv_check:
                            // Flips the group and copies its new state to each detail; for
                            // example, an unticked group with two details leaves all three ticked.
                            dataBean.setCheck(!dataBean.isCheck());
                            for (ForotherListsBean.DataBean.DetailBean detailBean : dataBean.getDetail()) {
                                detailBean.setCheck(dataBean.isCheck());
                            }
                            // Redraws only this row, then updates the select-all icon.
                            dkxdListAdapter.notifyItemChanged(position);
                            allCheckStatus();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断所有是否有没有选中的
     */
    private void allCheckStatus() {
        // Does nothing on null or empty data, leaving checkall as it was. For example, with three
        // groups of which one is unticked, the loop ends with false and the unchecked icon is
        // shown.
        if (data != null)
            if (data.size() > 0){
                boolean _allcheck = true;
                for (ForotherListsBean.DataBean dataBean : data) {
                    if (!dataBean.isCheck()) {
                        _allcheck = false;
                    }
                }
                checkall = _allcheck;
                if (checkall) {
                    iv_checkall.setImageDrawable(getDrawable(R.drawable.icon_point_check_normal));
                } else {
                    iv_checkall.setImageDrawable(getDrawable(R.drawable.icon_point_uncheck));
                }
            }
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("合并下单");
    }

    @Override
    protected void initData() {
        // Must exist before autoRefresh, whose refresh callback reaches forotherLists and uses
        // this controller.
        xiaDanController = new XiaDanController();
        smartrefreshlayout.autoRefresh();
    }

    private void forotherLists() {
        // The page number is sent as a string, for example "2" on the first load-more.
        xiaDanController.forotherLists("" + page, new IServiece.IForotherLists() {
            @Override
            public void onSuccess(ForotherListsBean forotherListsBean) {
                try {
                    // The header with the two totals appears only once a response arrives.
                    ll_title.setVisibility(View.VISIBLE);
                    tv_count.setText("商品数：" + forotherListsBean.getAll_quantity());
                    tv_count2.setText("收货信息数：" + forotherListsBean.getAll_count());
                    // Load-more stays available only while the server reports a next page.
                    smartrefreshlayout.setEnableLoadMore(forotherListsBean.isNext_page());
                    List<ForotherListsBean.DataBean> datas = forotherListsBean.getData();
                    // Page 1 replaces the list in place; any later page is appended through the
                    // adapter. So a refresh followed by two load-mores shows pages 1, 2 and 3 in
                    // order.
                    if (page == 1) {
                        data.clear();
                        data.addAll(datas);
                    } else {
                        dkxdListAdapter.addData(datas);
                    }
                } catch (Exception e) {
                } finally {//不管执行什么，都finish
                    // Runs even when reading the response throws, so the list is redrawn and both
                    // indicators stop, whichever gesture started the request.
                    dkxdListAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more asks for the same page again next time.
                if (page > 1)
                    page--;
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, which makes the success handler replace the list.
        page = 1;
        forotherLists();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; onFailure lowers it again.
        page++;
        forotherLists();
    }

    @OnClick({R.id.iv_checkall, R.id.tv_confirm, R.id.tv_delete})
    public void onBKClick(View v){
        try {
            switch (v.getId()){
                case R.id.iv_checkall:
                    // The button is disabled while setAllChecks runs, and setAllChecks enables it
                    // again at its end.
                    checkall = !checkall;
                    iv_checkall.setEnabled(false);
                    iv_checkall.setClickable(false);
                    if (checkall){
                        iv_checkall.setImageDrawable(getDrawable(R.drawable.icon_point_check_normal));
                    }else {
                        iv_checkall.setImageDrawable(getDrawable(R.drawable.icon_point_uncheck));
                    }
                    setAllChecks();
                    break;
                case R.id.tv_confirm:
                    // Submits the ticked details for payment.
                    forotherPay();
                    break;
                case R.id.tv_delete:
                    // Asks before deleting; outside touches are turned off, so only the two
                    // buttons close it.
                    final IOSDialog dialog = new IOSDialog(this,
                            R.style.customDialog, R.layout.layout_ios_dialog_alert);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                    // This local is the dialog's own delete button, not the bottom-bar field of
                    // the same name.
                    TextView tv_delete = dialog.findViewById(R.id.tv_delete);

                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    tv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The dialog closes first, then the ticked details are deleted.
                            delImport();
                        }
                    });
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void forotherPay() {
        // With null or empty data nothing happens at all, not even a message.
        if (data != null && data.size() > 0) {
            // Joins the ids of ticked details with semicolons; for example, ticked details 5 and 9
            // give "5;9". Group flags are not read, only detail flags.
            StringBuffer ids = new StringBuffer();
            int index = 0;
            for (ForotherListsBean.DataBean dataBean : data) {
                if (dataBean.getDetail() != null && dataBean.getDetail().size() > 0) {
                    for (ForotherListsBean.DataBean.DetailBean detailBean : dataBean.getDetail()) {
                        if (detailBean.isCheck()) {
                            // index counts ids already added, so the separator goes before every
                            // id but the first.
                            if (index == 0) {
                                ids.append(detailBean.getId());
                            } else {
                                ids.append(";" + detailBean.getId());
                            }
                            index++;
                        }
                    }
                }
            }
            String s = ids.toString();
            // No detail ticked gives an empty string, and the user is asked to tick items.
            if (s.isEmpty()){
                ToastTools.showLong("请勾选对应商品");
                return;
            }
            showProgressDialog();
            // Two server steps in a row: forotherPay returns a JSON object, then forotherSaveOrder
            // is called with the same ids and the forother_no from that object. Either failure
            // hides the progress dialog and leaves the screen as it is.
            xiaDanController.forotherPay(s, new IServiece.IForotherDetail() {
                @Override
                public void onSuccess(JsonObject json) {
                    // A missing or JSON null forother_no is sent as an empty string.
                    JsonElement forotherNo = json.get("forother_no");
                    xiaDanController.forotherSaveOrder(s,forotherNo == null || forotherNo.isJsonNull()?"":forotherNo.getAsString(),
                            new IServiece.IForotherDelete() {
                        @Override
                        public void onSuccess(String message) {
                            // Passes the save message and the first step's JSON to the payment
                            // screen, then closes this one.
                            display.goOrderPay(message,json,true);
                            finish();
                            hideProgressDialog();
                        }
                        @Override
                        public void onFailure(String msg) {
                            hideProgressDialog();
                        }
                    });
                }
                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                }
            });
        }
    }

    private void delImport() {
        if (data != null && data.size() > 0) {
            // Same collection as forotherPay but joined with commas; for example, ticked details 5
            // and 9 give "5,9".
            StringBuffer ids = new StringBuffer();
            int index = 0;
            for (ForotherListsBean.DataBean dataBean : data) {
                if (dataBean.getDetail()!=null&&dataBean.getDetail().size()>0){
                    for (ForotherListsBean.DataBean.DetailBean detailBean : dataBean.getDetail()) {
                        if (detailBean.isCheck()) {
                            if (index == 0) {
                                ids.append(detailBean.getId());
                            } else {
                                ids.append("," + detailBean.getId());
                            }
                            index++;
                        }
                    }
                }
            }
            String s = ids.toString();
            // Nothing ticked means no request is sent.
            if (s.isEmpty()){
                ToastTools.showLong("请勾选对应商品");
                return;
            }
            showProgressDialog();
            xiaDanController.delImport(s, new IServiece.IForotherDelete() {
                @Override
                public void onSuccess(String message) {
                    hideProgressDialog();
                    ToastTools.showLong(message);
                    // Reloads from page 1 so the deleted details drop out of the list.
                    smartrefreshlayout.autoRefresh();
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                }
            });
        }
    }

    //全选全不选
    private void setAllChecks() {
        // Sets every group and each of its details to checkall; groups with a null or empty detail
        // list have only their own flag set.
        if (data != null && data.size() > 0){
            for (ForotherListsBean.DataBean dataBean : data) {
                dataBean.setCheck(checkall);
                List<ForotherListsBean.DataBean.DetailBean> detail = dataBean.getDetail();
                if (detail!=null&&detail.size()>0){
                    for (ForotherListsBean.DataBean.DetailBean detailBean : detail) {
                        detailBean.setCheck(checkall);
                    }
                }
            }
            // One full redraw after the whole loop, rather than one per row.
            dkxdListAdapter.notifyDataSetChanged();
        }
        // Runs even when data is empty, so the select-all button never stays disabled.
        iv_checkall.setEnabled(true);
        iv_checkall.setClickable(true);
    }

    private void queryProvince(){
        // The type passed to the picker tells onItemClick which level was picked: 1 province, 2
        // city, 3 area.
        showAddressView(1,databaseUtil.queryProvince());
    }

    private void queryCity(String code){
        showAddressView(2,databaseUtil.queryCityOrArea(code));
    }

    private void queryArea(String code){
        showAddressView(3,databaseUtil.queryCityOrArea(code));
    }

    private void showAddressView(final int type, final List<AreaVo> strList) {
        final AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    // Picking the province already shown changes nothing and keeps the city and
                    // area picks.
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        btnPayAddrProvince.setText(provinceName);
                        // A new province makes the old city and area invalid, so their codes are
                        // emptied and their labels go back to the prompts.
                        cityName = null;
                        cityPcode = "";
                        areaPcode = "";
                        btnPayAddrCity.setText("选择市");
                        btnPayAddrArea.setText("选择区县 ");
                    }
                }
                else if (type == 2) {
                    // Same rule one level down: a new city clears only the area.
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        btnPayAddrCity.setText(cityName);
                        areaPcode = "";
                        btnPayAddrArea.setText("选择区县 ");
                    }
                }
                else if (type == 3) {
                    // Area is the last level, so each pick is taken without comparing it to the
                    // current one.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    btnPayAddrArea.setText(areaName);
                }
                // The picker closes after any pick, changed or not.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

}
