package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that never shows the overscroll effect at its ends. */
public class StickyNoOverscrollScrollView extends ScrollView {
  public StickyNoOverscrollScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOverScrollMode(OVER_SCROLL_NEVER);
  }
}
