/*
 * Declares one singleton MarketId subtype marked with both stable-id annotations.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketPagerId : MarketId()
