package com.squareup.ui.market.toasts

import android.graphics.Rect

/**
 * Object that facilitates the manipulation of [safe areas][Rect] in [ComposeToastServiceImpl].
 */
internal object ToastSafeArea {
  enum class RemovalType {
    Ignore,
    RemoveTop,
    RemoveBottom
  }

  /**
   * Returns [safeArea] with the top or bottom part that overlaps [remove] cut off. Returns
   * [safeArea] unchanged if [remove] doesn't intersect with it or covers all of it.
   */
  fun addToastFreeArea(
    safeArea: Rect,
    remove: Rect
  ): Rect {
    return when (removalType(safeArea, remove)) {
      RemovalType.Ignore -> {
        safeArea
      }
      RemovalType.RemoveTop -> {
        // Remove the top part
        Rect(safeArea.left, remove.bottom, safeArea.right, safeArea.bottom)
      }
      RemovalType.RemoveBottom -> {
        // Remove the bottom part
        Rect(safeArea.left, safeArea.top, safeArea.right, remove.top)
      }
    }
  }

  /**
   * Determines the [RemovalType] of [remove] with respect to [safeArea], which enables
   * [addToastFreeArea] to transform [safeArea] with one of the following operations:
   * - Ignore: no operation
   * - RemoveTop: cuts the top off [safeArea], or
   * - RemoveBottom: cuts the bottom off [safeArea].
   */
  private fun removalType(
    safeArea: Rect,
    remove: Rect
  ): RemovalType =
    when {
      // Not intersecting.
      safeArea.bottom < remove.top -> RemovalType.Ignore
      // The comparisons are strict, so rectangles that only touch at an edge count as intersecting
      // and still cut the safe area.
      safeArea.top > remove.bottom -> RemovalType.Ignore
      // safeArea is fully contained in remove
      remove.top <= safeArea.top && remove.bottom >= safeArea.bottom -> RemovalType.Ignore
      // Contained at the top, separate at the bottom.
      remove.top <= safeArea.top -> RemovalType.RemoveTop
      // Contained at the bottom, separate at the top.
      safeArea.bottom <= remove.bottom -> RemovalType.RemoveBottom
      // Contained vertically, separate at both ends. Leave the biggest end.
      remove.top - safeArea.top >= safeArea.bottom - remove.bottom -> RemovalType.RemoveBottom
      else -> RemovalType.RemoveTop
    }
}
