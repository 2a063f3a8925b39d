/*
 * Shows a list of activity entries loaded page by page from the get_more_activity endpoint,
 * filtered by a type code chosen from a row of tabs. The tabs are built from the codes in
 * Constant.mlist: each code becomes a label, and a tapped label is turned back into its code. Tab
 * taps, pull-to-refresh and load-more all go through getMoreActivity, which shares the fields
 * type, page, isNext and mList with those handlers. Page 1 replaces the list and later pages
 * append to it. Tapping an entry opens a detail screen chosen by the entry's own type code.
 */
package com.taltalix.m.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.MoreAdapter;
import com.taltalix.m.adapter.MoreTitleAdapter;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.MoreActivityBean;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.service.APPRestClient;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_down)
    RecyclerView rvDown;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    MoreTitleAdapter moreTitleAdapter;
    MoreAdapter moreAdapter;
    /**
     * Tab labels built by setTitleList; their order is the order of the tabs and of the click
     * positions.
     */
    List<String> list;

    /**
     * Type code sent with every request; until a tab is tapped, requests ask for code 0.
     */
    String type = "0";
    int page = 1;
    /**
     * Copied from the last successful response; load-more only advances page while this is true.
     */
    boolean isNext = false;
    /**
     * Entries shown by moreAdapter. The adapter is built on this same list, so it must be changed
     * in place and then followed by notifyDataSetChanged.
     */
    List<MoreActivityBean.ErrMsgBean.ContentBean> mList;

    @Override
    protected int getContentLayout() {
        // Layout whose ids MoreActivity_ViewBinding looks up.
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("活动模块");
    }

    @Override
    protected void initAction() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));

        // Both lists must exist before setTitleList fills list and before the adapters are built
        // on them.
        list = new ArrayList<>();
        mList = new ArrayList<>();
        setTitleList();
        moreTitleAdapter = new MoreTitleAdapter(R.layout.item_more_title, list);
        // One column per tab keeps every tab on a single row. A grid needs at least one column,
        // also when no tab is shown.
        rvTab.setLayoutManager(new GridLayoutManager(this, Math.max(1, list.size())));
        moreAdapter = new MoreAdapter(R.layout.item_more, mList);
        rvDown.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dispatches on the entry's type code to the matching screen, passing its
                // pigcms_id; an entry with any other code does nothing.
                if ("5".equals(mList.get(position).getType())) {
                    //秒杀
                    display.goSeckill(mList.get(position).getPigcms_id());
                } else if ("2".equals(mList.get(position).getType())) {
                    //拼团
                    display.goTuan(mList.get(position).getPigcms_id());
                } else if ("4".equals(mList.get(position).getType())) {
                    //砍价
                    display.goBargin(mList.get(position).getPigcms_id());
                } else if ("1".equals(mList.get(position).getType())) {
                    //预售
                    display.goPresale(mList.get(position).getPigcms_id());
                }
            }
        });
        rvDown.setAdapter(moreAdapter);
        moreTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped tab, then starts again from page 1 so the reply replaces the
                // list instead of extending it.
                moreTitleAdapter.refreshPos(position);
                page = 1;
                // Maps the label back to the code setTitleList built it from; a label not matched
                // here leaves type as it was.
                if (list.get(position).equals("全部")) {
                    type = "0";
                } else if (list.get(position).equals("预售")) {
                    type = "1";
                } else if (list.get(position).equals("拼团")) {
                    type = "2";
                } else if (list.get(position).equals("砍价")) {
                    type = "4";
                } else if (list.get(position).equals("秒杀")) {
                    type = "5";
                }
                getMoreActivity(type, page);
            }
        });
        rvTab.setAdapter(moreTitleAdapter);
        // First load, with code 0 and page 1.
        getMoreActivity(type, page);

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page the footer is just closed and page stays where it is.
                if (isNext) {
                    page++;
                    getMoreActivity(type, page);
                    // Closes the footer after 500 ms whether or not the request has answered; the
                    // list updates later, in onSuccess.
                    refreshLayout.finishLoadMore(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        });

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear mList before adding the reply, so the list is
                // rebuilt rather than extended.
                page = 1;
                getMoreActivity(type, page);
                refreshLayout.finishRefresh(500);
            }
        });

    }

    /**
     * Posts type and page to get_more_activity and merges the result into mList. A failed request
     * leaves the list as it was and shows its message.
     */
    private void getMoreActivity(String type, int page) {
        // The parameters type and page hide the fields of the same names, so the callbacks below
        // read the values this call was made with.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page + "");
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_more_activity, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                MoreActivityBean bean = new Gson().fromJson(info.result, MoreActivityBean.class);
                // Recorded before the page check, so each successful reply decides whether the
                // next load-more may run.
                isNext = bean.getErr_msg().isNext_page();
                if (page == 1) {
                    mList.clear();
                }
                // An empty or absent content list adds nothing; on page 1 this leaves the list
                // empty after the clear.
                if (bean.getErr_msg().getContent() != null && bean.getErr_msg().getContent().size() > 0) {
                    mList.addAll(bean.getErr_msg().getContent());
                }
                moreAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, String info) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (page > 1 && MoreActivity.this.page == page) {
                    MoreActivity.this.page--;
                }
                ToastTools.showShort(info);
            }
        });
    }

    public void setTitleList() {
        // Builds the tab labels in the fixed order 0, 2, 4, 5, 1, whatever order the codes have in
        // Constant.mlist; a null or empty mlist gives no tabs.
        if (Constant.mlist != null && Constant.mlist.size() > 0) {
            if (Constant.mlist.contains("0")) {
                list.add("全部");
            }
            if (Constant.mlist.contains("2")) {
                list.add("拼团");
            }
            if (Constant.mlist.contains("4")) {
                list.add("砍价");
            }
            if (Constant.mlist.contains("5")) {
                list.add("秒杀");
            }
            if (Constant.mlist.contains("1")) {
                list.add("预售");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through MoreActivity_ViewBinding, which looks the views up
        // under the window's decor view.
        ButterKnife.bind(this);
    }
}
