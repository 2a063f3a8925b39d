/*
 * Fills the shared account-page layout and sets its single label to the unaccounted text.
 */
package com.taltalix.m.fragment;

import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.fragment.base.BaseFragment2;

/** A page of MyAccountActivity's pager. */
public class MyAccountUnaccountedFragment extends BaseFragment2 {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_my_account_page;
    }

    /**
     * getView is non-null here because BaseFragment2 calls initView from onViewCreated.
     */
    @Override
    public void initView() {
        ((TextView) getView().findViewById(R.id.tv_account_page)).setText(R.string.account_page_unaccounted);
    }
}
