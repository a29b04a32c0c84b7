package com.squareup.ui.market.components.core

/**
 * See [MarketBadge].
 */
object MarketBadgeId : MarketId()
