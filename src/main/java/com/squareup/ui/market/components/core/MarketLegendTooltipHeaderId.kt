/*
 * Singleton id marking the legend tooltip's header element.
 */
package com.squareup.ui.market.components.core

data object MarketLegendTooltipHeaderId: MarketId()
