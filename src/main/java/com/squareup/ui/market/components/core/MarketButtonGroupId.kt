package com.squareup.ui.market.components.core

/**
 * ID for [MarketButtonGroup].
 */
object MarketButtonGroupId : MarketId() {
  /** ID for button with [MarketButton]. */
  object Button : MarketId()

  /** ID for button with [MarketIcon]. */
  object Icon : MarketId()

  /** ID for optional [MarketDropdown]. */
  object Dropdown : MarketId()
}
