package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * Arranges sequential [Placeables][Placeable] from top to bottom (aligned left).
 */
internal class TopToBottom(spacing: Int) : ForwardArranger<Placeable>(spacing),
  HeightExtractor<LineArrangerState> {

  /**
   * The companion is a zero-spacing instance, so TopToBottom can be passed with no spacing
   * argument.
   */
  companion object : ForwardArranger<Placeable>(0), HeightExtractor<LineArrangerState>
}
