/*
 * Tells an optional listener whether its content sits at the very top, checking again after every
 * scroll change, every scrollTo and every time a listener is set.
 */
package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class InteractiveScrollView extends ScrollView {
  public interface ScrollViewListener {
    void onScrollTopReached();
    void onScrollTopNotReached();
  }

  private ScrollViewListener listener;

  public InteractiveScrollView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override public void scrollTo(int x, int y) {
    super.scrollTo(x, y);
    updateListener();
  }

  @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    updateListener();
  }

  public ScrollViewListener getListener() {
    return listener;
  }

  public void setListener(ScrollViewListener listener) {
    this.listener = listener;
    updateListener();
  }

  // Reports later on the UI thread whether the view is scrolled to the top.
  private void updateListener() {
    // Posting defers the check until the scroll has been applied. The listener is read when the
    // runnable runs, so one cleared before then gets nothing, and a scrollTo that moves the view
    // can post two checks.
    post(() -> {
      int scrollOffset = computeVerticalScrollOffset();
      if (listener == null) {
        return;
      }
      if (scrollOffset == 0) {
        listener.onScrollTopReached();
      } else {
        listener.onScrollTopNotReached();
      }
    });
  }
}
