/*
 * Identifies one legend tooltip item by index, so equal indexes give equal ids.
 */
package com.squareup.ui.market.components.core

data class MarketLegendTooltipItemId(val index: Int) : MarketId()
