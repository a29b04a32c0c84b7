/*
 * Splits its own area into two equal slots, side by side or stacked according to the required
 * android:orientation attribute, and gives every child exactly one slot. onMeasure and onLayout
 * both get slot sizes from getChildWidth and getChildHeight, which subtract padding and halve only
 * the axis that the orientation divides. The view always takes the sizes its parent's specs carry,
 * whatever their mode.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.mobilepayments.builder.R;

public class HalfAndHalfLayout extends ViewGroup {
  /**
   * Order matters here: the constructor indexes values() with the attribute's integer, so
   * HORIZONTAL must stay first (0) and VERTICAL second (1) to match the android:orientation
   * values.
   */
  private enum Orientation {HORIZONTAL, VERTICAL}

  private Orientation orientation;

  public HalfAndHalfLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.HalfAndHalfLayout);
    int orientationValue = a.getInt(R.styleable.HalfAndHalfLayout_android_orientation, -1);
    if (orientationValue == -1) {
      throw new IllegalStateException("HalfAndHalfLayout requires an android:orientation "
          + "specified");
    }
    orientation = Orientation.values()[orientationValue];

    a.recycle();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
    int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

    int halfWidthSpec =
        MeasureSpec.makeMeasureSpec(getChildWidth(selfWidth), MeasureSpec.EXACTLY);
    int halfHeightSpec =
        MeasureSpec.makeMeasureSpec(getChildHeight(selfHeight), MeasureSpec.EXACTLY);

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      child.measure(halfWidthSpec, halfHeightSpec);
    }
    setMeasuredDimension(selfWidth, selfHeight);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int childWidth = getChildWidth(r - l);
    int childHeight = getChildHeight(b - t);

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);

      int childLeft;
      int childTop;
      if (orientation == Orientation.VERTICAL) {
        childLeft = x;
        childTop = i * childHeight + y;
      } else {
        childLeft = i * childWidth + x;
        childTop = y;
      }

      int childRight = childLeft + childWidth;
      int childBottom = childTop + childHeight;
      child.layout(childLeft, childTop, childRight, childBottom);
    }
  }

  private int getChildHeight(int selfHeight) {
    selfHeight -= getPaddingTop();
    selfHeight -= getPaddingBottom();
    return orientation == Orientation.VERTICAL ? (selfHeight >> 1) : selfHeight;
  }

  private int getChildWidth(int selfWidth) {
    selfWidth -= getPaddingLeft();
    selfWidth -= getPaddingRight();
    // Halving with a shift drops an odd pixel: a width of 401 with 10px padding on each side gives
    // 381 >> 1 = 190 per child, so the second child starts at 10 + 190 = 200 and ends at 390, one
    // pixel short of the right padding.
    return orientation == Orientation.VERTICAL ? selfWidth : (selfWidth >> 1);
  }
}
