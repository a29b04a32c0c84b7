package com.squareup.ui.market.components.core

/** IDs for components used internally by [MarketStepper] to construct the field. */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketStepperId : MarketId() {
  /**
   * Leading and trailing buttons need separate IDs so the two stepper controls never share
   * identity.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public data object LeadingButton : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public data object TrailingButton : MarketId()

  /**
   * The text input between the buttons has its own ID.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public data object TextInput : MarketId()
}
