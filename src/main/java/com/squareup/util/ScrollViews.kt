package com.squareup.util

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView

/**
 * Smoothly scrolls to [view], which may be nested at any depth inside this scroll view.
 */
fun ScrollView.scrollToView(view: View) {
  // The offset starts at zero and accumulates the left and top of each view up the chain.
  val scrollPoint = Point().apply {
    getDeepChildOffset(this@scrollToView, view.parent, view, this)
  }
  // Only the vertical offset is used; horizontal scrolling is left at zero.
  smoothScrollTo(0, scrollPoint.y)
}

// Sums the offsets of child and its ancestors up to mainParent.
private fun getDeepChildOffset(
  mainParent: ViewGroup,
  parent: ViewParent,
  child: View,
  accumulatedOffset: Point
) {
  // Every ancestor up to this scroll view must be a ViewGroup, or this cast throws
  // ClassCastException.
  val parentGroup = parent as ViewGroup
  accumulatedOffset.x += child.left
  accumulatedOffset.y += child.top
  // Reaching the scroll view ends the walk; if it is not an ancestor of the child, the walk runs
  // past the root and fails.
  if (parentGroup == mainParent) {
    return
  }
  getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}
