/*
 * Defines a root id and one nested text id, which alone lacks both annotations.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketStickySectionHeaderId : MarketId() {
  public data object MarketStickyHeaderText : MarketId()
}
