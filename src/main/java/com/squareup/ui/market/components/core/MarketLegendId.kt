/*
 * Singleton id marking the legend among Market components.
 */
package com.squareup.ui.market.components.core

data object MarketLegendId: MarketId()
