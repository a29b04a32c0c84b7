/*
 * Collects five nested ids under one swipe-actions root: two actions, two action groups and user
 * content.
 */
package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by [MarketSwipeActions] to construct swipeable components.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketSwipeActionsId : MarketId() {
  /**
   * The primary and secondary ids name single actions, apart from the group ids below.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object PrimaryAction : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object SecondaryAction : MarketId()

  /**
   * The leading and trailing group ids are distinct singletons from the action ids above.
   */
  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object LeadingActionGroup : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object TrailingActionGroup : MarketId()

  @StableMarketLayoutNodeId
  @StableMarketSemanticsId
  public object UserContent : MarketId()
}
