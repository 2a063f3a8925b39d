/*
 * Hosts NewUserCenterFragment in fl_main and gives it a public way to open the community screen
 * through display.
 */
package com.taltalix.m.activity;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.fragment.NewUserCenterFragment;

/** The launcher: shows the user centre. */
public class MainActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initGui() {
        // Adds the fragment only when fl_main holds none, so a restored fragment is not stacked
        // under a new one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new NewUserCenterFragment()).commit();
        }
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    /** Opens the community screen. */
    public void goZcCenter() {
        display.goZc();
    }
}
