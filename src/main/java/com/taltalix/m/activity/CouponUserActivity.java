/*
 * Sets the title and puts an OrderListFragment into fl_coupon_user, which supplies all of the
 * list's content.
 */
package com.taltalix.m.activity;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.fragment.OrderListFragment;

/**
 * 我的优惠券: the user's coupon list, shown by OrderListFragment under the title bar.
 */
public class CouponUserActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_user;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的优惠券");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        // The fragment is added only when the container is empty, so a re-created activity whose
        // fragment was restored does not get a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_coupon_user) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_coupon_user, new OrderListFragment())
                    .commit();
        }
    }
}
