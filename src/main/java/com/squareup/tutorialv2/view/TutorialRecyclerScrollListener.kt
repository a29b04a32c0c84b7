package com.squareup.tutorialv2.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Add this scroll listener to a RecyclerView to target a specific item with a tutorial. Pass in
 * a function that determines if we should actually call advance.
 */
class TutorialRecyclerScrollListener(
  position: Int,
  onItemVisible: () -> Unit,
  condition: () -> Boolean
) : RecyclerView.OnScrollListener() {

  private val delegate =
      TutorialScrollDelegate(position, onItemVisible, condition)

  private var lastFirstVisible = -1
  private var lastVisibleCount = -1
  private var lastItemCount = -1

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // Only linear layout managers are supported; any other kind throws a ClassCastException here.
    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

    val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
    // Counts the gap between first and last visible positions, one less than the visible rows; the
    // delegate's inclusive upper bound makes up for it.
    val visibleItemCount = Math.abs(firstVisibleItem - lastVisibleItem)

    // With no adapter the total is zero, which the delegate treats as nothing to check.
    val totalItemCount = recyclerView.adapter?.itemCount ?: 0

    // Skips calls whose visible range and item count are unchanged since the last forwarded call,
    // such as repeated callbacks during one fling.
    if (firstVisibleItem == lastFirstVisible &&
        visibleItemCount == lastVisibleCount &&
        totalItemCount == lastItemCount) return

    delegate.onScroll(firstVisibleItem, visibleItemCount, totalItemCount)
    lastFirstVisible = firstVisibleItem
    lastVisibleCount = visibleItemCount
    lastItemCount = totalItemCount
  }
}
