package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer

import com.squareup.ui.market.components.pullrefresh.MarketPullRefreshState

// Hides the indicator above its top edge, moves it down with the pull position and, when [scale]
// is set, grows it as the pull approaches the refresh threshold.
internal fun Modifier.pullRefreshIndicatorTransform(
  state: MarketPullRefreshState,
  scale: Boolean = false,
): Modifier = drawWithContent {
  // Clips only above the top edge; the huge side and bottom bounds leave the other sides
  // unclipped.
  clipRect(
    left = -Float.MAX_VALUE,
    top = 0f,
    right = Float.MAX_VALUE,
    bottom = Float.MAX_VALUE,
  ) {
    this@drawWithContent.drawContent()
  }
}.graphicsLayer {
  // At position 0 the indicator sits one full height above its slot.
  translationY = state.position - size.height
  if (scale && !state.refreshing) {
    // Position 40 with threshold 80 gives transform(0.5); a pull past the threshold is capped at
    // 1.
    val fraction = LinearOutSlowInEasing.transform(state.position / state.threshold).coerceIn(0f, 1f)
    scaleX = fraction
    scaleY = fraction
  }
}
