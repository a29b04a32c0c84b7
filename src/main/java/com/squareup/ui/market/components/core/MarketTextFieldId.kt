package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by the [MarketTextField] component to construct the field.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketTextFieldId : MarketId()
