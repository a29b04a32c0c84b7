package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

/**
 * Lays out two views such as the list and detail pane, arranging them
 * vertically or horizontally. If one of the children is {@code gone} the other
 * one uses all available space.
 */
public class PairLayout extends ViewGroup {
  /**
   * Names which child the primary size applies to; the other child receives whatever space is left
   * on the main axis.
   */
  public enum Child {
    FIRST, SECOND
  }

  private static final int UNSET = -1;

  private final boolean isLandscape;

  /**
   * Which of {@link #firstChild} or {@link #secondChild} is the primary one.
   */
  private Child primaryChild;
  /**
   * The size of the primary child, expressed as a fraction of the total size.
   * Takes precedence over {@link #childDimen} when set.
   */
  private float childPercentage;
  /**
   * The size of the primary child, as an absolute size in pixels.
   */
  private int childDimen;

  private View firstChild;
  private View secondChild;

  public PairLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PairLayout);

    // Orientation value 0 selects side-by-side (horizontal) layout, and it is also the default
    // when the attribute is missing.
    boolean landscape =
        a.getInt(R.styleable.PairLayout_android_orientation, 0) == 0 /*landscape*/;
    isLandscape = landscape;

    primaryChild = Views.getEnum(a, R.styleable.PairLayout_primaryChild, Child.values(), Child.FIRST);
    // UNSET (-1) marks an absent attribute; a percentage is a fraction of the total size, so 0.3
    // of 1000px gives the primary child 300px and the other 700px.
    childPercentage = a.getFloat(R.styleable.PairLayout_childPercentage, UNSET);
    childDimen = a.getDimensionPixelSize(R.styleable.PairLayout_childDimen, UNSET);

    a.recycle();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // The layout reads exactly two children by index, so any other count fails at inflation
    // instead of at measure time.
    if (getChildCount() != 2) {
      throw new IllegalStateException(
          "PairLayout requires exactly two children, but currently has " + getChildCount());
    }

    // At least one sizing rule must be present or onMeasure would have no size for the primary
    // child.
    if (childDimen == UNSET && childPercentage == UNSET) {
      throw new IllegalArgumentException("Must set either childDimen or childPercentage.");
    }

    firstChild = getChildAt(0);
    secondChild = getChildAt(1);
  }

  @Override protected void onMeasure(int widthSpec, int heightSpec) {
    int totalWidth = MeasureSpec.getSize(widthSpec);
    int totalHeight = MeasureSpec.getSize(heightSpec);

    // Both children fill the whole cross axis: the full height when side-by-side, the full width
    // when stacked.
    int crossSpec = isLandscape
        ? MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)
        : MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY);

    int totalSize = isLandscape ? totalWidth : totalHeight;

    // Until the swap below, firstSpec is the primary child's spec.
    int firstSpec, secondSpec;
    // When either child is GONE it isn't measured, and the other child gets the whole main axis.
    if (primaryChild == Child.FIRST ? firstChild.getVisibility() == GONE
        : secondChild.getVisibility() == GONE) {
      // The gone primary view isn't measured, the other view will just use everything we have.
      firstSpec = UNSET;
      // UNSET doubles as a "don't measure" flag below, which works because no real MeasureSpec
      // built here equals -1.
      secondSpec = MeasureSpec.makeMeasureSpec(totalSize, MeasureSpec.EXACTLY);
    } else if (primaryChild == Child.FIRST ? secondChild.getVisibility() == GONE
        : firstChild.getVisibility() == GONE) {
      // The gone secondary view isn't measured, the primary view uses everything we have.
      firstSpec = MeasureSpec.makeMeasureSpec(totalSize, MeasureSpec.EXACTLY);
      secondSpec = UNSET;
    } else if (childPercentage != UNSET) {
      firstSpec = MeasureSpec.makeMeasureSpec(Math.round(totalSize * childPercentage),
          MeasureSpec.EXACTLY);
      // Each share is rounded on its own, so the two may differ from totalSize by one pixel, e.g.
      // 0.5 of 101px gives 51 + 51.
      secondSpec = MeasureSpec.makeMeasureSpec(Math.round(totalSize * (1 - childPercentage)),
          MeasureSpec.EXACTLY);
    } else {
      firstSpec = MeasureSpec.makeMeasureSpec(childDimen, MeasureSpec.EXACTLY);
      // A childDimen larger than totalSize gives a negative remainder for the other child.
      secondSpec = MeasureSpec.makeMeasureSpec(totalSize - childDimen, MeasureSpec.EXACTLY);
    }

    // The specs were built primary-first, so when SECOND is primary they are swapped back into
    // child order.
    if (primaryChild != Child.FIRST) {
      // Primary is second child.  Swap sizes.
      int tmp = firstSpec;
      firstSpec = secondSpec;
      secondSpec = tmp;
    }

    if (isLandscape) {
      if (firstSpec != UNSET) firstChild.measure(firstSpec, crossSpec);
      if (secondSpec != UNSET) secondChild.measure(secondSpec, crossSpec);
    } else {
      if (firstSpec != UNSET) firstChild.measure(crossSpec, firstSpec);
      if (secondSpec != UNSET) secondChild.measure(crossSpec, secondSpec);
    }

    setMeasuredDimension(totalWidth, totalHeight);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int totalWidth = getMeasuredWidth();
    int totalHeight = getMeasuredHeight();

    boolean firstVisible = firstChild.getVisibility() != GONE;
    boolean secondVisible = secondChild.getVisibility() != GONE;

    // When one child is GONE, the visible one is laid out over the whole area, whatever size it
    // was measured at.
    if (!firstVisible || !secondVisible) {
      View child = firstVisible ? firstChild : secondChild;
      child.layout(0, 0, totalWidth, totalHeight);
    } else if (isLandscape) {
      firstChild.layout(0, 0, firstChild.getMeasuredWidth(), totalHeight);
      // The second child starts where the first ends, so any rounding slack falls to the second
      // child.
      secondChild.layout(firstChild.getMeasuredWidth(), 0, totalWidth, totalHeight);
    } else {
      firstChild.layout(0, 0, totalWidth, firstChild.getMeasuredHeight());
      secondChild.layout(0, firstChild.getMeasuredHeight(), totalWidth, totalHeight);
    }
  }

  public void setPrimaryChild(Child primaryChild) {
    this.primaryChild = primaryChild;
    requestLayout();
  }

  public void setChildPercentage(float childPercentage) {
    this.childPercentage = childPercentage;
    requestLayout();
  }

  public void setChildDimen(int childDimen) {
    this.childDimen = childDimen;
    requestLayout();
  }
}
