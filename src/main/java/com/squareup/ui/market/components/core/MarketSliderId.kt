/*
 * Pairs a slider root id with one nested id for its thumb.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketSliderId : MarketId() {
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object Thumb : MarketId()
}
