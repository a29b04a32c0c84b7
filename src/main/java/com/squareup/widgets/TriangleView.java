package com.squareup.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a filled triangle pointing up, its apex at the top centre and its base along the bottom
 * edge. A downward arrow is this view rotated by 180 degrees in its layout.
 */
public class TriangleView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();

  public TriangleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.FILL);
  }

  public void setTriangleColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    path.reset();
    path.moveTo(width / 2f, 0);
    path.lineTo(width, height);
    path.lineTo(0, height);
    path.close();
    canvas.drawPath(path, paint);
  }
}
