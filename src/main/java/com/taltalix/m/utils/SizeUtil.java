package com.taltalix.m.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.taltalix.m.constants.Constant;

/** Sets view sizes in pixels from the screen width. */
public class SizeUtil {

    /** Gives the view a height of four fifths of the given width (a 5:4 cover). */
    public static void setHeight4(int width, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width * 4 / 5;
        view.setLayoutParams(params);
    }

    /** Sets the view's width, given in dp. */
    public static void setWidth(Context context, int widthDp, View view) {
        setWidth2(context, (int) (widthDp * context.getResources().getDisplayMetrics().density + 0.5f), view);
    }

    /** Sets the view's width, given in pixels. */
    public static void setWidth2(Context context, int widthPx, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = widthPx;
        view.setLayoutParams(params);
    }

    /** Sets the view's width and height, given in pixels. */
    public static void setWidthHeight(Context context, int widthPx, int heightPx, View view) {
        setWidth2(context, widthPx, view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = heightPx;
        view.setLayoutParams(params);
    }

    /** A rounded background in the main colour, corner radius in dp, for the given view. */
    public static Drawable getRoundDrawable(View view, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radiusDp * view.getResources().getDisplayMetrics().density);
        drawable.setColor(Constant.getMaincolor());
        return drawable;
    }
}
