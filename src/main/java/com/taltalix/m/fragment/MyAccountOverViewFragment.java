package com.taltalix.m.fragment;

import android.view.View;

import com.taltalix.m.R;
import com.taltalix.m.fragment.base.BaseFragment2;

/** The overview page of MyAccountActivity; its links move the pager to the other pages. */
public class MyAccountOverViewFragment extends BaseFragment2 {

    /** Moves the host's pager to the page at the given index. */
    public interface ISetCurrent {
        void setCurrent(int position);
    }

    private ISetCurrent iSetCurrent;

    public void setiSetCurrent(ISetCurrent iSetCurrent) {
        this.iSetCurrent = iSetCurrent;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_my_account_overview;
    }

    @Override
    public void initView() {
        View root = getView();
        link(root, R.id.tv_go_detail, 1);
        link(root, R.id.tv_go_cash, 2);
        link(root, R.id.tv_go_unaccounted, 3);
    }

    private void link(View root, int id, final int position) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSetCurrent != null) {
                    iSetCurrent.setCurrent(position);
                }
            }
        });
    }
}
