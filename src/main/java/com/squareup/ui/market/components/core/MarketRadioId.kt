package com.squareup.ui.market.components.core

/** IDs for components used internally by [MarketRadio] to construct the component. */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketRadioId : MarketId()
