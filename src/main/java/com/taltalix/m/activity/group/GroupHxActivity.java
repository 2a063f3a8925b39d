/*
 * Shows the goods a pickup user can collect and lets staff confirm pickup of the selected rows.
 * The goods are looked up by a code that comes from an intent extra, from the search box, or stays
 * null. Every refresh, whether pulled by hand or started by autoRefresh, runs onRefresh, which
 * calls selOrderInfo to clear mDatas and refill it from the server through publicController.
 * mDatas is shared by the adapter, the select-all toggle, row clicks and the confirm button. The
 * type string each row gets in selOrderInfo decides whether that row can be checked. Confirming
 * sends the ids of the checked rows and then reloads the list.
 */
package com.taltalix.m.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.adapter.SelffetchAdapter;
import com.taltalix.m.bean.SelffetchOrderBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.utils.DrawableTintUtil;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.zxing.android.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under GROUPHXACTIVITY, so callers open it by that path and may pass the
 * code as the XCODE extra.
 */
@Route(path = ARouterConstants.GROUPHXACTIVITY)
public class GroupHxActivity extends BABaseActivity implements OnRefreshListener {

    /**
     * Set from the XCODE extra by the ARouter injection in initGui and replaced by the search
     * button, this is the key sent to selffetchOrderInfo and may be null.
     */
    @Autowired(name = "XCODE")
    String code;
    @BindView(R.id.cl_search)
    View cl_search;//搜索栏
    @BindView(R.id.et_search)
    EditText et_search;//搜索栏
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;//刷新
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//列表
    @BindView(R.id.btn_ziti)
    TextView btn_ziti;//自提按钮
    @BindView(R.id.iv_check)
    ImageView iv_check;//全选按钮
    @BindView(R.id.tv_userinfo)
    TextView tv_userinfo;//用户信息
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;//底部

    private SelffetchAdapter mSelffetchAdapter;
    private PublicController publicController;
    /**
     * State of the select-all toggle. It starts true to match the checked icon set in initGui and
     * keeps its value across reloads.
     */
    private boolean isChceked = true;
    /**
     * Single list backing the adapter. selOrderInfo clears and refills it in place, so the adapter
     * built in initRcv keeps seeing the same instance.
     */
    private List<SelffetchOrderBean.OrderListBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_hx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // Must run before the code check below, because this call is what copies the XCODE extra
        // into code.
        ARouter.getInstance().inject(this);
        cl_search.setBackgroundColor(Constant.getMaincolor());
        btn_ziti.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        btn_ziti.setText("确认自提");
        if (code != null)
            et_search.setText(code);

        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        // Only pull-to-refresh is used, since selOrderInfo fetches the whole list in one request.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(this);
        iv_check.setImageDrawable(getDrawable(R.drawable.icon_point_check_yes));
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    isChceked = !isChceked;
                    iv_check.setImageDrawable(isChceked ? getDrawable(R.drawable.icon_point_check_yes) : DrawableTintUtil.tintDrawable(getDrawable(R.drawable.icon_point_check_normal_tz), getColor(R.color.line_color)));
                    // Only rows from the arrived list (types "1" and "-1") follow the toggle, and
                    // not-arrived rows ("2", "-2") keep their state. getType() is relied on being
                    // non-null, which holds because selOrderInfo gives every row it adds a type.
                    for (SelffetchOrderBean.OrderListBean mOrderListBean : mDatas) {
                        if (mOrderListBean.getType().equals("1") || mOrderListBean.getType().equals("-1"))
                            mOrderListBean.setChecked(isChceked);
                    }
                    if (mSelffetchAdapter != null)
                        mSelffetchAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is created here, so selOrderInfo, which calls it directly, depends on
        // initGui having run first.
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(GroupHxActivity.this));
        mSelffetchAdapter = new SelffetchAdapter(R.layout.item_smhx_group, mDatas);
        recyclerview.setAdapter(mSelffetchAdapter);
        mSelffetchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    SelffetchOrderBean.OrderListBean mOrderListBean = mDatas.get(position);
                    // Rows from more_orders cannot be selected. Any other row flips only its own
                    // checked flag, independent of the select-all toggle.
                    if (mOrderListBean.getType().equals("-2") || mOrderListBean.getType().equals("2"))
                        return;
                    mOrderListBean.setChecked(!mOrderListBean.isChecked());
                    mSelffetchAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("用户取货核销");
    }

    @Override
    protected void initData() {
        // publicController is created only here, and autoRefresh leads to selOrderInfo, which uses
        // it, so this assignment has to stay ahead of the refresh call.
        publicController = new PublicController();
        smartrefreshlayout.autoRefresh();
    }

    private void selOrderInfo() {
        // Cleared and redrawn before the request, so the rows rebuilt in onSuccess never stack on
        // the previous result and a failed request leaves an empty list.
        mDatas.clear();
        mSelffetchAdapter.notifyDataSetChanged();

        publicController.selffetchOrderInfo(code, new IServiece.ISelffetch() {
            @Override
            public void onSuccess(SelffetchOrderBean mSelffetchOrderBean) {
                try {
                    if (null != mSelffetchOrderBean.getOrder_user()) {
                        SelffetchOrderBean.OrderUserBean mOrderUserBean = mSelffetchOrderBean.getOrder_user();
                        tv_userinfo.setVisibility(View.VISIBLE);
                        tv_userinfo.setText("用户信息：" + mOrderUserBean.getNickname() + "（" + mOrderUserBean.getPhone() + "）");
                    } else {
                        tv_userinfo.setVisibility(View.GONE);
                    }

                    // A null order_list hides the bottom bar that holds the confirm button, while
                    // an empty but non-null list keeps it visible.
                    if (mSelffetchOrderBean.getOrder_list() == null) {
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                        List<SelffetchOrderBean.OrderListBean> mList = mSelffetchOrderBean.getOrder_list();
                        if (mList != null && mList.size() > 0) {
                            // The first arrived row becomes the group header. For a list of 3, the
                            // types become "1", "-1", "-1", and only the first row carries the
                            // title 共到货3件商品 (3 items arrived).
                            int j = 0;
                            for (SelffetchOrderBean.OrderListBean mOrderListBean : mList) {
                                if (j == 0) {
                                    mOrderListBean.setType("1");
                                    mOrderListBean.setTitle("共到货" + mList.size() + "件商品");
                                } else {
                                    mOrderListBean.setType("-1");
                                    mOrderListBean.setTitle("");
                                }
                                mDatas.add(mOrderListBean);
                                j++;
                            }
                        }
                    }
                    if (mSelffetchOrderBean.getMore_orders() != null) {
                        List<SelffetchOrderBean.OrderListBean> mList = mSelffetchOrderBean.getMore_orders();
                        if (mList.size() > 0) {
                            // Not-arrived rows follow the same pattern, with "2" for the header
                            // and "-2" for the rest, and are appended after all arrived rows.
                            int j = 0;
                            for (SelffetchOrderBean.OrderListBean mOrderListBean : mList) {
                                if (j == 0) {
                                    mOrderListBean.setType("2");
                                    mOrderListBean.setTitle("未到货" + mList.size() + "件商品");
                                } else {
                                    mOrderListBean.setType("-2");
                                    mOrderListBean.setTitle("");
                                }
                                mDatas.add(mOrderListBean);
                                j++;
                            }
                        }
                    }
                    mSelffetchAdapter.notifyDataSetChanged();
                    // The empty view shows only when neither list added a row.
                    if (mDatas.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                } finally {
                    // finally stops the refresh indicator even when building the rows throws, and
                    // that exception is dropped.
                    smartrefreshlayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the indicator is stopped, and no message is shown.
                smartrefreshlayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.btn_ziti, R.id.tv_search, R.id.iv_xcode})
    public void onCusClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The trimmed text replaces code, and autoRefresh reaches selOrderInfo through
                // onRefresh, so the lookup uses the new value.
                code = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.iv_xcode:
                startActivity(new Intent(GroupHxActivity.this, CaptureActivity.class));
                // This screen is finished after the scanner opens, so it does not stay on the back
                // stack.
                finish();
                break;
            case R.id.btn_ziti:
                setCommunityProductStatus();
                break;
        }
    }

    private void setCommunityProductStatus() {
        try {
            // The request is sent even when no row is checked, with an empty id list and order_no
            // still at its initial value.
            List<String> ids = new ArrayList<>();
            String order_no = "";
            for (SelffetchOrderBean.OrderListBean mOrderListBean : mDatas) {
                // Checked rows are collected in list order. order_no ends up as that of
                // the last checked row.
                if (mOrderListBean.isChecked()) {
                    ids.add(mOrderListBean.getId());
                    order_no = mOrderListBean.getOrder_no();
                }
            }
            showProgressDialog();
            publicController.setCommunityProductStatus(order_no, ids, new IServiece.IString() {
                @Override
                public void success(String result) {
                    ToastTools.showShort(result);
                    // On success the list is reloaded from the server, and the progress dialog is
                    // hidden in both outcomes.
                    smartrefreshlayout.autoRefresh();
                    hideProgressDialog();
                }

                @Override
                public void faied(String msg) {
                    ToastTools.showShort(msg);
                    hideProgressDialog();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called for both pull-down and autoRefresh, and each call rebuilds the list from scratch.
        selOrderInfo();
    }
}
