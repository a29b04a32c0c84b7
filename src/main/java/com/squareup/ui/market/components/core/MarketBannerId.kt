/*
 * Declares a banner id object with nested ids for its icon, title, message and dismiss button.
 */
package com.squareup.ui.market.components.core

/** See [MarketBanner]. */
object MarketBannerId : MarketId() {
  object Icon : MarketId()

  object Title : MarketId()

  object Message : MarketId()

  object DismissButton : MarketId()
}
