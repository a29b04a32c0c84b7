package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.graphics.MarketColor
import kotlinx.collections.immutable.ImmutableList

/**
 * LegacyStyle Data for Market data viz components
 */
public data class MarketDataVizStyle(
  /**
   * Color pattern repeated in order for categorical graphs, like bar charts and the like.
   */
  val categoricalPalette: ImmutableList<MarketColor>
)
