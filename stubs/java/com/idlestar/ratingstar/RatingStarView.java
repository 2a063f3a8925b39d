// Stand-in for AndroidRatingStar's RatingStarView (not served by any registry): draws five stars,
// filled up to the rating in halves.
package com.idlestar.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingStarView extends View {

    /**
     * This stub always draws five stars in fixed colours and never reads the layout's attributes,
     * while the library takes the star count, colours and rating from XML.
     */
    private static final int STARS = 5;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fill.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        empty.setColor(Color.LTGRAY);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, Math.round(rating * 2) / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < STARS; i++) {
            Path star = star(i * size + size / 2, size / 2, size / 2);
            canvas.drawPath(star, empty);
            float part = Math.min(1f, Math.max(0f, rating - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * part, size);
                canvas.drawPath(star, fill);
                canvas.restore();
            }
        }
    }

    private static Path star(float cx, float cy, float r) {
        Path path = new Path();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
