package com.taltalix.m.activity.base;

import com.taltalix.m.R;

/**
 * A screen that is only a navigation target: the shared title bar (back + title) over an empty body.
 * Each subclass passes its title.
 */
public abstract class PlainActivity extends BABaseActivity {

    private final String title;

    protected PlainActivity(String title) {
        this.title = title;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText(title);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
