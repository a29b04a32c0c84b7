package com.squareup.tutorialv2.view

import android.widget.AbsListView

/**
 * Add this scroll listener to a ListView to target a specific item with a tutorial. Pass in
 * a function that determines if we should actually call advance.
 */
class TutorialListScrollListener(
  position: Int,
  onItemVisible: () -> Unit,
  condition: () -> Boolean
) : AbsListView.OnScrollListener {

  /**
   * Scroll bookkeeping lives in the shared delegate, so a ListView and a RecyclerView trigger the
   * tutorial under the same rules.
   */
  private val delegate =
      TutorialScrollDelegate(position, onItemVisible, condition)

  /**
   * Scroll state is ignored; only the visible range reported by onScroll matters.
   */
  override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) { }

  override fun onScroll(
    view: AbsListView?,
    firstVisibleItem: Int,
    visibleItemCount: Int,
    totalItemCount: Int
  ) = delegate.onScroll(firstVisibleItem, visibleItemCount, totalItemCount)
}
