package com.squareup.tutorialv2.view

class TutorialScrollDelegate(
  private val position: Int,
  private val onItemVisible: () -> Unit,
  private val condition: () -> Boolean
) {

  private var lastFirstVisibleItem = -1
  private var lastVisibleItemCount = -1

  fun onScroll(
    firstVisibleItem: Int,
    visibleItemCount: Int,
    totalItemCount: Int
  ) {
    // Skips empty lists. A visible count of zero passes, since the RecyclerView listener reports
    // one visible row as zero.
    if (visibleItemCount < 0 || totalItemCount <= 0) return

    // This onScroll may be called multiple times so make sure we haven't already checked this
    // configuration.
    if (lastFirstVisibleItem == firstVisibleItem && lastVisibleItemCount == visibleItemCount) return

    // Both bounds are inclusive: first 3 with count 4 matches positions 3 through 7. The condition
    // is only asked once the position is in range.
    if (position >= firstVisibleItem && position <= firstVisibleItem + visibleItemCount && condition.invoke()) {
      onItemVisible.invoke()
    }

    // Recorded even when nothing fires, so the same range is not checked again.
    lastFirstVisibleItem = firstVisibleItem
    lastVisibleItemCount = visibleItemCount
  }
}
