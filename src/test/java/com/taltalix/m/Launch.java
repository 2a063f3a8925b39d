/*
 * Runs as one Robolectric test that acts as a launcher. It starts ShopServer, optionally signs in
 * by clicking the login button of LoginActivity, picks the target activity from system properties
 * and builds it with an intent carrying the parsed extras. It then lets the main looper run for
 * three seconds so server replies land. Last, it walks the visible view tree printing each
 * non-empty TextView text and draws the decor view into a bitmap saved as a PNG. settle runs after
 * sign-in and again after launch, and addExtras must run before buildActivity, which receives the
 * finished intent.
 */
package com.taltalix.m;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import shopserver.ShopServer;

/**
 * The start command (see README): starts the shop-server stand-in, opens an activity as the host would
 * (MainActivity, or -Dlaunch.activity=class / -Dlaunch.route=ARouter path, with -Dlaunch.extras=
 * "KEY=text,KEY:int=1,KEY:bool=true"; -Dlaunch.signin=true signs in through LoginActivity first), lets it
 * load, prints the texts on screen and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        System.out.println("shop server: " + ShopServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a system property and is true only for the text "true" (any
        // case), so any other value, or none, skips sign-in.
        if (Boolean.getBoolean("launch.signin")) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.btn_login).performClick();
            settle();
        }
        Intent intent;
        String route = System.getProperty("launch.route", "");
        if (!route.isEmpty()) {
            // Under Robolectric, navigating starts nothing, so the intent ARouter would have
            // started is taken back from the shadow application.
            ARouter.getInstance().build(route).navigation(app);
            intent = shadowOf(app).getNextStartedActivity();
        } else {
            // Without a route the class name is used as given, with MainActivity as the default.
            intent = new Intent().setClassName(app, System.getProperty("launch.activity", "com.taltalix.m.activity.MainActivity"));
        }
        addExtras(intent, System.getProperty("launch.extras", ""));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName() + " shows:");
        printTexts(root);
        // The qualifiers give 360×640 dp at xhdpi, a density of 2, so a full-screen decor view
        // yields a 720×1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist;
        // otherwise FileOutputStream throws an IOException, which is rethrown as
        // IllegalStateException.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("== screenshot: target/launch.png");
    }

    /** Gives the screen three seconds to take the server's replies. */
    private static void settle() throws InterruptedException {
        // Each of the 60 rounds sleeps 50 ms of real time, so the server's threads can answer. It
        // then advances the paused main looper by the same 50 ms to run posted and delayed work,
        // 60 × 50 ms = 3 s in all.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Takes comma-separated KEY=value entries; a key suffix of :int or :bool picks the type and is
     * stripped, e.g. "ID:int=7,NAME=a" puts int 7 under ID and "a" under NAME. Entries without '='
     * are skipped, so the empty default (split gives one empty entry) adds nothing. Only the first
     * '=' splits, so a value may contain '=' but never a comma, and parseInt throws on
     * non-numbers.
     */
    private static void addExtras(Intent intent, String extras) {
        for (String extra : extras.split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE returns before its children, hiding
     * its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
