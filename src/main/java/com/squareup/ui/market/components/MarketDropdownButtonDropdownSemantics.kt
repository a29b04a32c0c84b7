package com.squareup.ui.market.components

import com.squareup.ui.market.components.core.MarketDropdownSemantics

/**
 * Dropdown semantics that request a state change through [onClick] when the
 * requested open state differs from the current one and the button is enabled.
 */
internal class MarketDropdownButtonDropdownSemantics(
  private val dropdownState: MarketDropdownButton.DropdownState,
  private val enabled: Boolean,
  private val onClick: () -> Unit,
) : MarketDropdownSemantics {
  /**
   * The setter does not change the state itself. It only asks the owner to change it through
   * onClick, and the getter keeps reporting the state passed in.
   */
  override var isOpen: Boolean
    get() = dropdownState == MarketDropdownButton.DropdownState.Open
    set(value) {
      // A request that matches the current state, or any request while disabled, does nothing.
      if (value != isOpen && enabled) {
        onClick()
      }
    }
}
