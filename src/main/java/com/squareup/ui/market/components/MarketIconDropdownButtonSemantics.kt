/*
 * Reports whether a dropdown is open for semantics and turns open or close requests into clicks.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.core.MarketDropdownSemantics

class MarketIconDropdownButtonSemantics(
  private val dropdownState: MarketDropdownButton.DropdownState,
  private val enabled: Boolean,
  private val onClick: () -> Unit
) : MarketDropdownSemantics {
  override var isOpen: Boolean
    get() = dropdownState == MarketDropdownButton.DropdownState.Open
    set(flag) {
      // Nothing is stored here; a request that matches the current state, or any request while
      // disabled, is ignored.
      if (flag != isOpen && enabled) onClick()
    }
}
