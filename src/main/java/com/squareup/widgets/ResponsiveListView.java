/*
 * A ListView that lets a ResponsiveViewController adjust its horizontal padding before each
 * measure pass. The ListView constructor may call setSelector before the controller field is
 * assigned, so the override stores the drawable and the constructor applies it once the controller
 * exists.
 */
package com.squareup.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;

public class ResponsiveListView extends ListView {
  protected final ResponsiveViewController controller;
  /**
   * Has no initializer, so a value stored during the super constructor call is kept.
   */
  private Drawable deferredSelector;

  public ResponsiveListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public ResponsiveListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    controller = new ResponsiveViewController(context, attrs, this);

    setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);

    if (deferredSelector != null) {
      setSelector(deferredSelector);
      deferredSelector = null;
    }
  }
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Padding is set before the list measures, so its items are measured inside the new padding.
    controller.measure(widthMeasureSpec, heightMeasureSpec);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override public void setSelector(Drawable selector) {
    if (controller == null) {
      deferredSelector = selector;
      return;
    }
    super.setSelector(selector);
  }
}
