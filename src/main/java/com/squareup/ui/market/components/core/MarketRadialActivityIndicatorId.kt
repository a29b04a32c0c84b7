package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by the [MarketRadialActivityIndicator] component to construct
 * the indicator.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketRadialActivityIndicatorId : MarketId()
