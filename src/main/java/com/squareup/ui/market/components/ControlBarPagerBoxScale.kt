package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.ranges.coerceIn

/**
 * Scales a page down to 90 percent as it moves away from the current position.
 */
private class PagerBoxScale(
  private val pagerState: PagerState,
  private val page: Int
) : (GraphicsLayerScope) -> Unit {
  override fun invoke(layerScope: GraphicsLayerScope) {
    val pageOffset = calculatePageOffset(pagerState, page)
    // Offset 0 gives full size, 1 or more gives 0.9, e.g. offset 0.5 gives 0.95.
    val scale = lerp(
      start = 0.9f,
      stop = 1f,
      1f - pageOffset.coerceIn(0f, 1f)
    )

    layerScope.scaleX = scale
    layerScope.scaleY = scale
  }
}
