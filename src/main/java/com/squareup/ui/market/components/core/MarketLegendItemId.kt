package com.squareup.ui.market.components.core

/**
 * This class provides a stable, non-composable way to identify elements
 * within MarketLegend components.
 *
 * @property index the index of this element
 */
data class MarketLegendItemId(val index: Int) : MarketId()
