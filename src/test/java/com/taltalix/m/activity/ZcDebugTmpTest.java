package com.taltalix.m.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ZcDebugTmpTest extends AppTestCase {
    @Test
    public void debug() throws Exception {
        ShadowLog.stream = System.out;
        ARouter.getInstance().build("/app/zcuserhomeactivity").withString("uid", "102").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("INTENT " + intent + " " + intent.getExtras());
        ZcUserHomeActivity home = Robolectric.buildActivity(ZcUserHomeActivity.class, intent).setup().get();
        java.lang.reflect.Field f = ZcUserHomeActivity.class.getDeclaredField("uid");
        f.setAccessible(true);
        System.out.println("UID " + f.get(home));
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = home.findViewById(R.id.srl_post_detail);
        for (int i = 0; i < 300; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            if (i % 20 == 0) System.out.println("STATE " + i + " " + srl.getState() + " " + srl.getWidth() + "x" + srl.getHeight()+" attached="+srl.isAttachedToWindow());
            if (i == 150) System.out.println("AUTO " + srl.autoRefresh());
        }
        System.out.println("NAME " + ((TextView) home.findViewById(R.id.tv_user_name)).getText());
    }
}
