package com.squareup.ui.market.components.core

/**
 * Semantics for the [MarketButtonGroup] component.
 */
interface MarketButtonGroupSemantics {
  /**
   * Number of visible buttons in the group.
   */
  val visibleButtonsCount: Int

  /**
   * Semantics for the dropdown.
   * Will be set to null if no dropdown is present.
   */
  val dropdown: MarketDropdownSemantics?
}
