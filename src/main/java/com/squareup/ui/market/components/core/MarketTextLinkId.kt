package com.squareup.ui.market.components.core

/** IDs for components used internally by [MarketTextLink] to construct the component. */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketTextLinkId : MarketId()
