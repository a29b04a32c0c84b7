/*
 * Arranges Placeables by their width via ForwardArranger; the companion object is a ready instance
 * with zero spacing.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

internal class StartToEnd(spacing: Int) : ForwardArranger<Placeable>(spacing),
  WidthExtractor<LineArrangerState> {

  companion object : ForwardArranger<Placeable>(0), WidthExtractor<LineArrangerState>
}
