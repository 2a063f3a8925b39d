/*
 * Subclasses supply a layout id through getMianLayout and their setup through initView.
 * onCreateView inflates that layout and binds ButterKnife annotations on the subclass;
 * onViewCreated then calls initView, so getView is already non-null inside initView. A single
 * ProgressDialog is created on first use and reused by later show and hide calls.
 */
package com.taltalix.m.fragment.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltalix.m.R;

import butterknife.ButterKnife;

/** The base of the app's fragments: inflates getMianLayout, binds its views, then calls initView. */
public abstract class BaseFragment2 extends Fragment {

    private ProgressDialog progressDialog;

    public abstract int getMianLayout();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getMianLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showProgressDialog() {
        // The dialog and its message are created only once; later calls just show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.loading));
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
