package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by [MarketPhoneNumberField] to construct the field.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketPhoneNumberFlagId : MarketId()
