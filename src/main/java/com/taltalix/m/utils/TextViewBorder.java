/*
 * A TextView that shows a rounded, one-dp border only after setBorderColor is called.
 */
package com.taltalix.m.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView with a thin rounded border of a settable colour. */
public class TextViewBorder extends AppCompatTextView {

    public TextViewBorder(Context context) {
        super(context);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderColor(int color) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(5 * density);
        // The stroke is one dp cut to whole pixels and never thinner than 1: at density 2.75 it is
        // 2 px, at 0.75 it is 1 px.
        border.setStroke(Math.max(1, (int) density), color);
        setBackground(border);
    }
}
