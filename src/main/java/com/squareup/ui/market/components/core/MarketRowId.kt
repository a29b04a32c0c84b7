/*
 * Nests six child ids under one row root id, each its own singleton MarketId subtype.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketRowId : MarketId() {
  /**
   * Being nested only scopes the name; each object is independent of MarketRowId and of its
   * siblings.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object Container : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object PrimaryText : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object SecondaryText : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object TertiaryText : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object SideText : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object SecondarySideText : MarketId()
}
