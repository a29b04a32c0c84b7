/*
 * When scrolling stops, finds the visible child whose vertical center is nearest the list's center
 * and smooth-scrolls by the difference, so that child ends up in the middle. The layout manager
 * passed in is the one attached to the same RecyclerView, and it supplies the visible range and
 * child views.
 */
package com.squareup.sqwidgets.time;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Class for handling snapping of views. */
final class SnappingScrollListener extends RecyclerView.OnScrollListener {
  private final LinearLayoutManager layoutManager;

  SnappingScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);

    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      int verticalCenter = centerForView(recyclerView);
      View closestView = findClosestView(verticalCenter);
      int closestCenter = centerForView(closestView);
      // Positive means the closest child is below center, so the list scrolls down; for example
      // centers 130 and 120 give a scroll of 10.
      int distance = closestCenter - verticalCenter;
      recyclerView.smoothScrollBy(0, distance);
    }
  }

  private View findClosestView(int verticalCenter) {
    int minDistance = Integer.MAX_VALUE;
    View closest = null;
    // The last visible position is read again on each pass of the loop.
    for (int pos = layoutManager.findFirstVisibleItemPosition(); pos <= layoutManager.findLastVisibleItemPosition();
        pos++) {
      View child = layoutManager.findViewByPosition(pos);
      int childVerticalCenter = centerForView(child);
      int distance = Math.abs(childVerticalCenter - verticalCenter);
      // Use less-than-or-equal-to so that the later-in-list item is preferred when two options
      // potentially happen to be at equal distance.
      if (distance <= minDistance) {
        minDistance = distance;
        closest = child;
      }
    }
    return closest;
  }

  private static int centerForView(View child) {
    // Integer division rounds down, for example top 100 and bottom 161 give 130.
    return (child.getTop() + child.getBottom()) / 2;
  }
}
