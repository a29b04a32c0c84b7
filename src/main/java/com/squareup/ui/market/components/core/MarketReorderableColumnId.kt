/*
 * Provides one shared MarketId singleton with no nested child ids.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketReorderableColumnId : MarketId()
