/*
 * Overrides both places where FrameLayout makes a child's layout params: defaults, for children
 * added without params, wrap their content and centre, and params read from XML get Gravity.CENTER
 * when they name no gravity.
 */
package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * A frame whose children are centred in it unless their layout params say otherwise.
 */
public class CenteredFrameLayout extends FrameLayout {
  public CenteredFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
  }

  @Override public LayoutParams generateLayoutParams(AttributeSet attrs) {
    LayoutParams params = super.generateLayoutParams(attrs);
    // An explicit layout_gravity, such as top, is kept, and only UNSPECIFIED_GRAVITY is replaced.
    if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
      params.gravity = Gravity.CENTER;
    }
    return params;
  }
}
