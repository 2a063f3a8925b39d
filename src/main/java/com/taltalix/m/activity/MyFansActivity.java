/*
 * Loads the fan list once, in initData, and shows it in a RecyclerView through FansListAdapter,
 * with an empty text when there are none. The adapter built in initAction must already exist when
 * the reply arrives, because the success callback refreshes it.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.FansListAdapter;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.entity.FansList;
import com.taltalix.m.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/** 我的粉丝: the user's fans (my_fans) through FansListAdapter. */
public class MyFansActivity extends BABaseActivity {

    /**
     * The adapter holds this same list, so it is filled in place and never replaced.
     */
    private final List<FansList.ErrMsgBean.FansListBean> fans = new ArrayList<>();
    private FansListAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的粉丝");
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    protected void initAction() {
        RecyclerView recyclerView = findViewById(R.id.rv_fans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansListAdapter(this, fans);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The progress dialog is hidden on both the success and the failure path.
        showProgressDialog();
        new PublicController().getMyFans(new IServiece.FansLists() {
            @Override
            public void onSuccess(FansList fansList) {
                hideProgressDialog();
                // Clearing before adding means a repeated load replaces the rows instead of
                // appending to them.
                fans.clear();
                // A reply without err_msg or without fans_list leaves the list empty, which shows
                // the empty text.
                if (fansList.getErr_msg() != null && fansList.getErr_msg().getFans_list() != null) {
                    fans.addAll(fansList.getErr_msg().getFans_list());
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // On failure the list and the empty text are left as they were.
                ToastTools.showShort(msg);
            }
        });
    }
}
