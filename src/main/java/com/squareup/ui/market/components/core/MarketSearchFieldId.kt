package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by the [MarketSearchField] component to construct the field.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketSearchFieldId : MarketId() {
  /**
   * Nested icon IDs stay distinct from the field's own ID and from each other.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object BackIconId : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object ClearIconId : MarketId()
}
