/*
 * Declares a data object MarketId singleton, with no nested child ids.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketTableId : MarketId()
