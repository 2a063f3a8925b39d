/*
 * Fixes the setup order every screen gets and adds shared helpers. onCreate sets the layout from
 * getContentLayout, binds ButterKnife views and ARouter extras, and looks up the shared title and
 * back views. It then calls initGui, initAction and initData, so each hook can use what the
 * earlier ones prepared. It also keeps one lazily built progress dialog, a keyboard hider, and a
 * permission check that ends in permissionSuccess.
 */
package com.taltalix.m.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.R;
import com.taltalix.m.controller.Display;

import butterknife.ButterKnife;

/**
 * The base of every screen: sets the layout, binds its views, fills its ARouter extras, then runs
 * initGui, initAction and initData in that order.
 */
public abstract class BABaseActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 1;

    protected Activity activity;
    protected Display display;
    protected TextView webview_title_text;
    private ProgressDialog progressDialog;

    protected abstract int getContentLayout();

    protected abstract void initGui();

    protected abstract void initAction();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before binding and findViewById, which search the inflated layout.
        setContentView(getContentLayout());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        activity = this;
        display = new Display(this);
        // Null when the layout lacks this id; a subclass that calls setText on it needs a layout
        // that has it.
        webview_title_text = findViewById(R.id.webview_title_text);
        View back = findViewById(R.id.webview_title_back);
        // Layouts without a back view skip the listener instead of failing.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        initGui();
        initAction();
        initData();
    }

    public void showProgressDialog() {
        // Built on first use and then reused, so repeated show and hide pairs share one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
        }
        // Skipped while the activity is finishing; hideProgressDialog still works either way.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected String getResString(int resId) {
        return getResources().getString(resId);
    }

    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Asks for the permissions that are not granted yet; permissionSuccess runs once all are. */
    protected void requestPermission(String[] permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to request the whole array again; if all are
            // already granted, permissionSuccess runs at once.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        permissionSuccess();
    }

    protected void permissionSuccess() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // A single denied entry returns without calling permissionSuccess, and subclasses get no
        // denial callback.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionSuccess();
    }
}
