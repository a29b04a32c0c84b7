/*
 * Exposes a single shared MarketId object; every reference yields the same instance.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketTabId : MarketId()
