package com.squareup.ui.market.components.core

/**
 * Unique identifiers for different parts of a [MarketActionCard].
 */
data object MarketActionCardId : MarketId()
