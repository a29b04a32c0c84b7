/*
 * Identifies the header, with nested ids for its navigation button and title.
 */
package com.squareup.ui.market.components.core

object MarketHeaderId: MarketId() {
  object NavigationButtonId: MarketId()
  object TitleId: MarketId()
}
