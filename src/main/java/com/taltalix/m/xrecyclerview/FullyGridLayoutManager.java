package com.taltalix.m.xrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid layout manager for a grid inside a scrolling parent (it never scrolls by itself). */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
