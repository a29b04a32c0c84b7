/*
 * Sizes three children across one row from integer percentages read in the constructor, which
 * rejects a missing value or a sum other than 100. onFinishInflate caches the children and
 * requires exactly three, so measuring relies on inflation having run first. onMeasure then gives
 * each child an exact width, passes the height spec through unchanged and takes the tallest
 * child's height as its own. onLayout places the children left to right by those measured widths,
 * starting after the left padding.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Lays out 3 children in one row, with the first child getting {@code firstChildPercentage} of the
 * width, the second {@code secondChildPercentage}, and the third {@code thirdChildPercentage}.
 * Where these fractional widths don't translate to integral pixel widths, the layout
 * arbitrarily sizes the third child to the remaining width.
 */
public class HorizontalThreeChildLayout extends ViewGroup {
  private static final int UNSET = -1;

  private final int firstChildPercentage;
  private final int secondChildPercentage;
  private final int thirdChildPercentage;
  private View firstChild;
  private View secondChild;
  private View thirdChild;

  public HorizontalThreeChildLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    TypedArray a =
        context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalThreeChildLayout);
    firstChildPercentage =
        a.getInteger(R.styleable.HorizontalThreeChildLayout_firstChildPercentage, UNSET);
    secondChildPercentage =
        a.getInteger(R.styleable.HorizontalThreeChildLayout_secondChildPercentage, UNSET);
    thirdChildPercentage =
        a.getInteger(R.styleable.HorizontalThreeChildLayout_thirdChildPercentage, UNSET);
    if (firstChildPercentage == UNSET
        || secondChildPercentage == UNSET
        || thirdChildPercentage == UNSET) {
      throw new IllegalArgumentException("Must set child percentage");
    }
    // An exact total of 100 lets the two rounded widths plus the remainder account for the whole
    // row.
    int totalWidth = firstChildPercentage + secondChildPercentage + thirdChildPercentage;
    if (totalWidth != 100) {
      throw new
          IllegalArgumentException("Percentages must sum to 100 but " + "sums to " + totalWidth);
    }
    a.recycle();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    if (getChildCount() != 3) {
      throw new
          IllegalStateException("HorizontalThreeChildLayout requires exactly trhee children, "
          + "but currently has " + getChildCount());
    }

    firstChild = getChildAt(0);
    secondChild = getChildAt(1);
    thirdChild = getChildAt(2);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int selfWidth = MeasureSpec.getSize(widthMeasureSpec);

    // Example: a selfWidth of 333 at 25/50/25 gives round(83.25) = 83 for the first child and
    // round(166.5) = 167 for the second, so the third gets 333 - 167 - 83 = 83, and the three
    // shares add back to exactly 333.
    int firstChildWidth = Math.round(selfWidth * firstChildPercentage / 100.0f);
    // The first child starts after the left padding, so that padding comes out of its width
    int firstChildWidthMinusPadding = firstChildWidth - getPaddingLeft();
    int firstWidthSpec = MeasureSpec.makeMeasureSpec(firstChildWidthMinusPadding, MeasureSpec.EXACTLY);
    firstChild.measure(firstWidthSpec, heightMeasureSpec);

    int secondChildWidth = Math.round(selfWidth * secondChildPercentage / 100.0f);
    int secondChildWidthSpec = MeasureSpec.makeMeasureSpec(secondChildWidth, MeasureSpec.EXACTLY);
    secondChild.measure(secondChildWidthSpec, heightMeasureSpec);

    // The subtraction uses the first child's full share, before padding is removed, so the left
    // padding plus the three measured widths still total selfWidth; with 16px of left padding the
    // first child measures 67 and ends at 16 + 67 = 83.
    int thirdChildWidth = selfWidth - secondChildWidth - firstChildWidth;
    int thirdWidthSpec = MeasureSpec.makeMeasureSpec(thirdChildWidth, MeasureSpec.EXACTLY);
    thirdChild.measure(thirdWidthSpec, heightMeasureSpec);
    int selfHeight = Math.max(Math.max(firstChild.getMeasuredHeight(),
        secondChild.getMeasuredHeight()), thirdChild.getMeasuredHeight());
    setMeasuredDimension(selfWidth, selfHeight);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int renderingX = getPaddingLeft();
    int y = 0;

    // Each child's right edge becomes the next child's left edge.
    for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      child.layout(renderingX, y, renderingX + childWidth, y + childHeight);
      renderingX += childWidth;
    }
  }
}
