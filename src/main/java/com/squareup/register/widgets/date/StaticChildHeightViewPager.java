package com.squareup.register.widgets.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * This {@link ViewPager} subclass keeps its height static by measuring its first child after the
 * first measurement pass and making sure this ViewPager's height is that of the child.
 *
 * <p>Note this removes support for screens that have a wrap_content or match_parent height.
 */
public final class StaticChildHeightViewPager extends ViewPager {
  public StaticChildHeightViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The first pass only runs while there are no children, so the adapter can populate pages
    // before the height is derived.
    if (getChildCount() == 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    if (this.isInEditMode()) {
      return;
    }

    // If the first pass still leaves no children, there is no page to take a height from.
    if (getChildCount() == 0) {
      throw new IllegalStateException("Expected to have children after first measure pass.");
    }

    View child = getChildAt(0);

    // The first page is measured with an unbounded height, so it reports its natural height
    // regardless of the parent's constraint.
    child.measure(
        widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(0 /* size, not used */, MeasureSpec.UNSPECIFIED)
    );
    // The pager is then forced to exactly that height. For example, a first page of 300px makes
    // the pager 300px tall whatever height spec it was given.
    super.onMeasure(
        widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY)
    );
  }
}
