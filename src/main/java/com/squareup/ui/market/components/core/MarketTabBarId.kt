/*
 * Declares one plain singleton MarketId with both annotations and no nested ids.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketTabBarId : MarketId()
