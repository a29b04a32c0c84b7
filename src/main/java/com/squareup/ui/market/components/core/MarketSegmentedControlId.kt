package com.squareup.ui.market.components.core

/** IDs for components used internally by [MarketSegmentedControl] to construct the field. */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketSegmentedControlId : MarketId()
