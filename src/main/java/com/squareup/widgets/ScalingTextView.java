/*
 * The size the caller sets is kept in maxTextSize, from the constructor or from setTextSize, and
 * each layout or text change runs fitText against the width at hand. fitText measures the whole
 * text on a copy of the view's paint, starting at maxTextSize and stepping down one pixel at a
 * time, then applies the first size that fits or the floor, whichever comes first.
 */
package com.squareup.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A single-line text view that shrinks its text, down to half the size it was given, until the
 * text fits its width.
 */
public class ScalingTextView extends TextView {
  private static final float MIN_SCALE = 0.5f;

  private final Paint measurePaint = new Paint();
  private float maxTextSize;

  public ScalingTextView(Context context) {
    this(context, null);
  }

  public ScalingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSingleLine(true);
    maxTextSize = getTextSize();
  }

  @Override public void setTextSize(int unit, float size) {
    super.setTextSize(unit, size);
    maxTextSize = getTextSize();
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    fitText(right - left);
  }

  @Override protected void onTextChanged(CharSequence text, int start, int before, int after) {
    super.onTextChanged(text, start, before, after);
    fitText(getWidth());
  }

  private void fitText(int width) {
    int available = width - getPaddingLeft() - getPaddingRight();
    // Returns before any measuring while the view has no width yet, for example before its first
    // layout, or while maxTextSize is zero.
    if (available <= 0 || maxTextSize <= 0) return;
    String text = getText().toString();
    measurePaint.set(getPaint());
    float size = maxTextSize;
    float minSize = maxTextSize * MIN_SCALE;
    measurePaint.setTextSize(size);
    // Starting again from maxTextSize on each call lets a shorter text grow back. With maxTextSize
    // 41.5 the floor is 20.75, and the loop can stop at 20.5, under half by less than a pixel.
    while (size > minSize && measurePaint.measureText(text) > available) {
      size -= 1f;
      measurePaint.setTextSize(size);
    }
    if (size != getTextSize()) {
      // Goes through super so the override above leaves maxTextSize at the caller's size instead
      // of the shrunk one.
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
  }
}
