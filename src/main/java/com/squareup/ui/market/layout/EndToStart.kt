package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * Arranges children from the end to the start, with [spacing] in between children.
 */
class EndToStart(
  spacing: Int
) : BackwardArranger<Placeable>(spacing), WidthExtractor<LineArrangerState> {
  /**
   * The companion serves as an end-to-start arranger with zero spacing, sizing by width.
   */
  companion object : BackwardArranger<Placeable>(), WidthExtractor<LineArrangerState>
}
