package com.squareup.tutorialv2.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * Handles only the nearest ScrollView ancestor; views that are nested in other scrolling
 * containers are left alone.
 */
class TutorialScroller {
  /**
   * Examines the parent hierarchy of the given view to see if it is contained
   * in a ScrollView. If so, the hierarchy will be scrolled so as to render
   * the given child into full view.
   *
   * @param view the view that may want to be on-screen.
   */
  public static void scrollViewIntoScreen(View view) {
    ViewParent viewParent = view.getParent();
    // Stops once the walk reaches a parent that is not a ViewGroup, such as the view root. A
    // detached view has a null parent, and nothing happens.
    while (viewParent instanceof ViewGroup) {
      if (viewParent instanceof ScrollView) {
        scrollTo((ScrollView) viewParent, view);
        break;
      }
      viewParent = viewParent.getParent();
    }
  }

  private static void scrollTo(ScrollView scrollView, View view) {
    int amountToScroll = computeScrollDelta(scrollView, view);
    // A delta of 0 means the view is already fully on screen or cannot be scrolled, so no
    // animation is started.
    if (amountToScroll != 0) scrollView.smoothScrollBy(0, amountToScroll);
  }

  private static int computeScrollDelta(ViewGroup scrollView, View descendant) {
    Rect rect = new Rect();
    descendant.getDrawingRect(rect);
    // Converts the view's own bounds into the ScrollView's content coordinates, which are the same
    // frame that getScrollY uses.
    scrollView.offsetDescendantRectToMyCoords(descendant, rect);
    return computeVerticalScrollDeltaToGetChildRectOnScreen(scrollView, rect);
  }

  /**
   * Computes the vertical scroll amount needed to bring the given rect on screen,
   * leaving room for the fading edges and staying within the content's bounds.
   */
  private static int computeVerticalScrollDeltaToGetChildRectOnScreen(
      ViewGroup scrollView,
      Rect rect) {
    // With no child there is no content to measure against, and getChildAt(0) below would return
    // null.
    if (scrollView.getChildCount() == 0) return 0;

    int verticalHeight = scrollView.getHeight();
    int screenTop = scrollView.getScrollY();
    int screenBottom = screenTop + verticalHeight;

    int fadingEdge = scrollView.getVerticalFadingEdgeLength();

    // leave room for top fading edge as long as rect isn't at very top
    if (rect.top > 0) {
      screenTop += fadingEdge;
    }

    // leave room for bottom fading edge as long as rect isn't at very bottom
    if (rect.bottom < scrollView.getChildAt(0).getHeight()) {
      screenBottom -= fadingEdge;
    }

    int scrollYDelta = 0;

    // Example: screen 0..1000 and rect 900..1100 that is no taller than the screen gives a delta
    // of 100, capped by the distance left to the content's bottom.
    if (rect.bottom > screenBottom && rect.top > screenTop) {
      // need to move down to get it in view: move down just enough so
      // that the entire rectangle is in view (or at least the first
      // screen size chunk).

      if (rect.height() > verticalHeight) {
        // just enough to get screen size chunk on
        scrollYDelta += (rect.top - screenTop);
      } else {
        // get entire rect at bottom of screen
        scrollYDelta += (rect.bottom - screenBottom);
      }

      // make sure we aren't scrolling beyond the end of our content
      int bottom = scrollView.getChildAt(0).getBottom();
      int distanceToBottom = bottom - screenBottom;
      scrollYDelta = Math.min(scrollYDelta, distanceToBottom);

    } else if (rect.top < screenTop && rect.bottom < screenBottom) {
      // need to move up to get it in view: move up just enough so that
      // entire rectangle is in view (or at least the first screen
      // size chunk of it).

      if (rect.height() > verticalHeight) {
        // screen size chunk
        scrollYDelta -= (screenBottom - rect.bottom);
      } else {
        // entire rect at top
        scrollYDelta -= (screenTop - rect.top);
      }

      // make sure we aren't scrolling any further than the top our content
      scrollYDelta = Math.max(scrollYDelta, -scrollView.getScrollY());
    }
    return scrollYDelta;
  }
}
