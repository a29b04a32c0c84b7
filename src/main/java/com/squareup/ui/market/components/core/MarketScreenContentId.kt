package com.squareup.ui.market.components.core

/**
 * Screen content slot IDs. We must disambiguate between multiple possible screen contents that
 * can be emitted calling methods like [MarketScreenSkeleton].
 */
public data object MarketScreenContentId {
  /**
   * Column and lazy column content get distinct IDs so either can be emitted without colliding.
   */
  @StableMarketNodeId
  public data object ColumnContentId : MarketId()

  /**
   * Kept apart from ColumnContentId because only one content kind fills the slot.
   */
  @StableMarketNodeId
  public data object LazyColumnContentId : MarketId()
}
