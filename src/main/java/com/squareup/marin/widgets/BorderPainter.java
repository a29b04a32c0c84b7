package com.squareup.marin.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Paints straight borders along the edges of a view, or of one of its children, onto the canvas
 * that the view draws with. Borders are flags that combine: 1 left, 2 top, 4 right, 8 bottom.
 */
public class BorderPainter {
  private static final int LEFT = 1;
  private static final int TOP = 2;
  private static final int RIGHT = 4;
  private static final int BOTTOM = 8;

  private final View view;
  private final Paint paint = new Paint();
  private int borders;
  private int borderWidth;
  private int horizontalInset;
  private int rightInset;

  /**
   * @param borderWidthId dimension resource of the border width
   */
  public BorderPainter(View view, int borderWidthId) {
    this.view = view;
    this.borderWidth = view.getResources().getDimensionPixelSize(borderWidthId);
    paint.setColor(view.getResources().getColor(R.color.marin_divider_gray));
  }

  /** Adds the given border flags to the ones already painted. */
  public void addBorder(int border) {
    borders |= border;
  }

  public void clearBorders() {
    borders = 0;
  }

  public void setColor(int color) {
    paint.setColor(color);
  }

  /** @param borderWidth width of the border, in pixels */
  public void setBorderWidth(int borderWidth) {
    this.borderWidth = borderWidth;
  }

  /** Insets the top and bottom borders from the left and right edges. */
  public void setHorizontalInsets(int inset) {
    horizontalInset = inset;
  }

  /** Insets the top and bottom borders from the right edge only. */
  public void setRightInset(int rightInset) {
    this.rightInset = rightInset;
  }

  /** Multiplies the border color with what is under it instead of painting over it. */
  public void setMultiply() {
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
  }

  /** Paints the borders along the edges of the view. */
  public void drawBorders(Canvas canvas) {
    drawBorders(canvas, 0, 0, view.getWidth(), view.getHeight());
  }

  /** Paints the borders along the edges of one child of the view, in the view's coordinates. */
  public void drawChildBorders(Canvas canvas, View child) {
    drawBorders(canvas, child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
  }

  private void drawBorders(Canvas canvas, int left, int top, int right, int bottom) {
    int horizontalLeft = left + horizontalInset;
    int horizontalRight = right - horizontalInset - rightInset;
    if ((borders & TOP) != 0) {
      canvas.drawRect(horizontalLeft, top, horizontalRight, top + borderWidth, paint);
    }
    if ((borders & BOTTOM) != 0) {
      canvas.drawRect(horizontalLeft, bottom - borderWidth, horizontalRight, bottom, paint);
    }
    if ((borders & LEFT) != 0) {
      canvas.drawRect(left, top, left + borderWidth, bottom, paint);
    }
    if ((borders & RIGHT) != 0) {
      canvas.drawRect(right - borderWidth, top, right, bottom, paint);
    }
  }
}
