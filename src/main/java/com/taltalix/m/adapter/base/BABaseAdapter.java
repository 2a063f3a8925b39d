package com.taltalix.m.adapter.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over the items its subclass shows. */
public abstract class BABaseAdapter extends BaseAdapter {

    protected List<Object> items = new ArrayList<>();
}
