/*
 * Exposes one shared MarketId instance, so every reference yields the same object.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketPagingTabsId : MarketId()
