/*
 * Stacks placeables upward by height; the companion object arranges them with zero spacing.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

internal class BottomToTop(spacing: Int) : BackwardArranger<Placeable>(spacing), HeightExtractor<LineArrangerState> {
  companion object : BackwardArranger<Placeable>(), HeightExtractor<LineArrangerState>
}
