// Stand-in for SlantedTextView (com.haozhang.libary:android-slanted-textview, not served): a corner badge
// that paints a slanted band with a short text; only the members the app calls.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colour and text size are fixed and the layout's attributes are not read here, unlike the
        // library, which takes the text, colours and slant mode from XML.
        bandPaint.setColor(Color.parseColor("#FF5A5F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A band across the top-right corner, the text rotated along it.
        Path band = new Path();
        band.moveTo(w * 0.3f, 0);
        band.lineTo(w, h * 0.7f);
        band.lineTo(w, h);
        band.lineTo(0, 0);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        canvas.rotate(45, w / 2, h / 2);
        canvas.drawText(text, w / 2, h / 2 - h * 0.2f, textPaint);
        canvas.restore();
    }
}
