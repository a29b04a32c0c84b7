package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import com.squareup.noho.NohoPageIndicator;

/**
 * Dots for the pages of a {@link ViewPager}, the current page highlighted as the pager scrolls
 * (drawn by a {@link NohoPageIndicator}). The pager's page changes are handed on to the listener
 * given to {@link #setOnPageChangeListener}.
 */
public class MarinPageIndicator extends FrameLayout implements ViewPager.OnPageChangeListener {
  private final NohoPageIndicator dots;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;

  public MarinPageIndicator(Context context) {
    this(context, null);
  }

  public MarinPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    dots = new NohoPageIndicator(context);
    addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        android.view.Gravity.CENTER));
  }

  /** Follows {@code pager}: one dot per page of its adapter, moving with its scroll. */
  public void setViewPager(ViewPager pager) {
    if (viewPager != null) viewPager.removeOnPageChangeListener(this);
    viewPager = pager;
    pager.addOnPageChangeListener(this);
    dots.setPageCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
    dots.setCurrentPageAndOffset(pager.getCurrentItem(), 0f);
  }

  /** Shows page {@code item} in the pager set with {@link #setViewPager}. */
  public void setCurrentItem(int item) {
    if (viewPager == null) throw new IllegalStateException("ViewPager has not been set.");
    viewPager.setCurrentItem(item);
    dots.setCurrentPageAndOffset(item, 0f);
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    dots.setCurrentPageAndOffset(position, positionOffset);
    if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override public void onPageSelected(int position) {
    if (listener != null) listener.onPageSelected(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
    if (listener != null) listener.onPageScrollStateChanged(state);
  }
}
