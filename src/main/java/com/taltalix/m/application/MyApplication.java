package com.taltalix.m.application;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.constants.Constant;

/**
 * The app's Application: keeps the instance for code without a Context, starts ARouter and reads
 * the screen width into Constant.width.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** True while the order being paid is an "order for others" order. */
    public static boolean isdkxd;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Constant.width = getResources().getDisplayMetrics().widthPixels;
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
