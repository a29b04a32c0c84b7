/*
 * Identifies the hardware slider, with a nested id for its icon.
 */
package com.squareup.ui.market.components.core

data object MarketHardwareSliderId : MarketId() {
  object Icon : MarketId()
}
