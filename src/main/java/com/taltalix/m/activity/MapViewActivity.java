package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 地图选址: a plain screen that opens. */
public class MapViewActivity extends PlainActivity {
    public MapViewActivity() {
        super("地图选址");
    }
}
