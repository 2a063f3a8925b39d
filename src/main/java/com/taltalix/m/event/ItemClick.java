/*
 * Declares a callback receiving the clicked view and its adapter position.
 */
package com.taltalix.m.event;

import android.view.View;

public interface ItemClick {
    void itemClick(View view, int position);
}
