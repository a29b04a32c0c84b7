/*
 * Adds extra left and right padding to a view in landscape so its content keeps roughly the screen
 * height's width, centred. Both constructors record the view's current horizontal padding as its
 * base, and, when responsive, read the screen size once. The owning view calls measure before its
 * own measurement; each pass computes padding from the recorded base, so repeated passes don't add
 * up.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.ScreenParameters;

/**
 * Control whether or not a View gets "responsive" behavior. Uses the
 * attribute {@code R.styleable.ResponsiveView_isResponsive}.
 */
public class ResponsiveViewController {
  private final View view;
  private final boolean isResponsive;
  private int screenWidth;
  private int screenHeight;
  private int originalLeftPadding;
  private int originalRightPadding;

  public ResponsiveViewController(Context context, boolean isResponsive, View view) {
    this.view = view;
    this.isResponsive = isResponsive;
    setup(context);
  }

  public ResponsiveViewController(Context context, AttributeSet attrs, View view) {
    this.view = view;

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.ResponsiveView);
    isResponsive = a.getBoolean(R.styleable.ResponsiveView_isResponsive, false);
    a.recycle();

    setup(context);
  }

  private void setup(Context context) {
    originalLeftPadding = view.getPaddingLeft();
    originalRightPadding = view.getPaddingRight();

    // A view that isn't responsive keeps zero screen dimensions, and measure returns before using
    // them.
    if (!isResponsive) return;

    Point screenDimens = ScreenParameters.getScreenDimens(context);
    screenWidth = screenDimens.x;
    screenHeight = screenDimens.y;
  }

  public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!isResponsive) {
      return;
    }

    // Equal width and height count as landscape and get padding.
    if (screenHeight > screenWidth) {
      // We're in portrait, no need to add padding.
      return;
    }

    int totalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    // Example: a 1280 px spec on a screen 800 px high leaves 480 px, so each side gets 240 px
    // more; a spec narrower than the screen height gives 0.
    int additionalPadding = totalWidth - screenHeight;
    int responsivePaddingOffset = Math.max(0, additionalPadding / 2);

    int paddingLeft = originalLeftPadding + responsivePaddingOffset;
    int paddingRight = originalRightPadding + responsivePaddingOffset;

    // Built from the recorded padding, not the current one, so every pass gives the same result;
    // top and bottom are kept as they are.
    view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, view.getPaddingBottom());
  }

  public int getOriginalLeftPadding() {
    return originalLeftPadding;
  }

  public int getOriginalRightPadding() {
    return originalRightPadding;
  }
}
