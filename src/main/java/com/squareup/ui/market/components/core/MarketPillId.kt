/*
 * Groups a pill root id with nested ids for its dot icon and text.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketPillId : MarketId() {
  /**
   * Nested objects are separate singletons and hold no reference to the outer object.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object DotIcon : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object Text : MarketId()
}
