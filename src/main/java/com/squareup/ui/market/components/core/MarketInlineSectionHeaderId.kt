/*
 * Identifies the inline section header and its primary and secondary text.
 */
package com.squareup.ui.market.components.core

object MarketInlineSectionHeaderId: MarketId() {
  object PrimaryTextId: MarketId()
  object SecondaryTextId: MarketId()
}
