/*
 * Identifies the gift card form, with a nested id for its number.
 */
package com.squareup.ui.market.components.core

object MarketGiftCardFormId : MarketId() {
  object Number : MarketId()
}
