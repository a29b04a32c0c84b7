/*
 * Declares a single data-object MarketId with no nested child ids.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketSkeletonLoaderId : MarketId()
