package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by the [MarketSelectField] component to construct the field.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketSelectFieldId : MarketId()
