package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by the [MarketTextField] component to construct the label.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketTextFieldDecorationBoxId {
  /**
   * Floating and non-floating labels get separate IDs, since each label state is its own node.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public data object FloatingLabelId : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public data object NonFloatingLabelId : MarketId()

  /**
   * The selection node gets its own ID, distinct from both label IDs.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public data object SelectionId : MarketId()
}
