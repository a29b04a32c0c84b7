/*
 * Clips the drawn image to a rectangle the size of the view, with corners of a fixed 10dp radius.
 */
package com.dortalin.boxoffice.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that clips its picture to a rectangle with rounded corners.
 */
public class RoundRectCornerImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 10dp in pixels, e.g. 20 on a density 2.0 screen.
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is rebuilt from the current size on every draw, so the rounding still fits
        // after a resize.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw so the image is painted inside it.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
