package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Add responsive behavior to a ScrollView. Uses attribute
 * {@code R.styleable.ResponsiveView_isResponsive} to control whether or not
 * responsive behavior is enabled.
 */
public class ResponsiveScrollView extends ScrollView {
  private final ResponsiveViewController controller;

  public ResponsiveScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Gives the view a fixed id when none is set, so the view has an id by default.
    if (getId() == View.NO_ID) {
      setId(R.id.responsive_scroll_view);
    }

    controller = new ResponsiveViewController(context, attrs, this);

    setClipToPadding(false);
    setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The padding must change before the super measure so the content is measured inside the new
    // padding.
    controller.measure(widthMeasureSpec, heightMeasureSpec);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
