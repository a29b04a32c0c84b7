package com.squareup.register.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.squareup.util.Views;

/**
 * Whenever this ScrollView's height increases (i.e. when child views get added),
 * we scroll to the bottom of it.
 */
public class ScrollToBottomView extends ScrollView {
  /**
   * Last known height; used to tell growth from shrinking.
   */
  private int curHeight = 0;

  public ScrollToBottomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Scroll down asap after the view's children have been inflated.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Waits until the view has a real height; before measuring, scrolling to it would do nothing.
    Views.waitForMeasure(this, (view, width, height) -> {
      curHeight = height;
      goDown();
    });
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // in case the height changes after inflation (child has grown)
    if (h > curHeight) {
      goDown();
    }
    curHeight = h;
  }

  private void goDown() {
    // ScrollView clamps the scroll, so passing the content's full height lands at the bottom.
    scrollTo(0, computeVerticalScrollRange());
  }
}
