package com.taltalix.m.utils;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Tints drawables with a colour. */
public class DrawableTintUtil {

    /**
     * Tints the drawable and returns it. It is not mutated first, so other drawables loaded from the
     * same resource share the tint (callers rely on that when they ignore the result).
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
