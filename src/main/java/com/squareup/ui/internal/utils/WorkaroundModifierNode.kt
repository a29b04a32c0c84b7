/*
 * Scrolls a container when it shrinks so the focused item stays visible. Placement stores the
 * container's coordinates, and each remeasure compares the new height with the previous one.
 */
package com.squareup.ui.internal.utils

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal class WorkaroundModifierNode(
  private val modifier: WorkaroundModifier
) : Modifier.Node(), LayoutAwareModifierNode {

  private var scrollContainerCoordinates: LayoutCoordinates? = null
  private var previousSize: IntSize? = null

  override fun onPlaced(coordinates: LayoutCoordinates) {
    scrollContainerCoordinates = coordinates
  }

  override fun onRemeasured(size: IntSize) {
    val focusedItemCoordinates = modifier.focusedCoordinates
    val containerCoordinates = scrollContainerCoordinates
    // On the first measure there is no previous size, so the height counts as unchanged and no
    // scroll happens.
    val lastHeight = previousSize?.height ?: size.height
    if (focusedItemCoordinates != null &&
      containerCoordinates != null &&
      size.height < lastHeight
    ) {
      val focusedRect = containerCoordinates
        .localBoundingBoxOf(focusedItemCoordinates, clipBounds = false)
      // This is positive only when the focused item's bottom lies below the container's bottom,
      // e.g. bottom 900 in a 700-tall container scrolls by 200.
      val distanceFromBottom = focusedRect.bottom - containerCoordinates.size.height
      if (distanceFromBottom > 0) {
        coroutineScope.launch {
          modifier.scrollState.scrollBy(distanceFromBottom)
        }
      }
    }
    previousSize = size
  }
}
