package com.taltalix.m;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.taltalix.m.constants.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** The app under Robolectric against the shop-server stand-in, signed in, with fresh server data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    static {
        ShopServer.start();
    }

    @Before
    public void resetServerAndSignIn() {
        ShopServer.start();
        ShopServer.reset();
        Constant.StoreId = null;
        Constant.isLogin = true;
    }

    @After
    public void resetStatics() throws InterruptedException {
        // let the replies still on their way reach this test's screens, not the next test's
        long deadline = System.currentTimeMillis() + 5_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 150 && System.currentTimeMillis() < deadline) {
            if (ShopServer.activeRequests() > 0) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
            idle();
        }
        ARouter.getInstance().destroy();
        Glide.tearDown();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, letting time pass, until the condition holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
