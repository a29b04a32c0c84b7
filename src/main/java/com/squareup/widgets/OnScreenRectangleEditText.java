package com.squareup.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * An edit text that, when it asks its parents to scroll part of it into view (for example the
 * cursor as it gains focus), asks for its whole visible rectangle, so the field shows in full.
 */
public class OnScreenRectangleEditText extends SelectableEditText {

  public OnScreenRectangleEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OnScreenRectangleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    // The rectangle is in this view's scrolled content coordinates.
    rectangle.set(getScrollX(), getScrollY(), getScrollX() + getWidth(),
        getScrollY() + getHeight());
    return super.requestRectangleOnScreen(rectangle, immediate);
  }
}
