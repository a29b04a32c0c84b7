/*
 * Declares a single data object extending MarketId, with no child ids.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketTextAreaId : MarketId()
