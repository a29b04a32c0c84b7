package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.ui.market.components.internal.DropdownState

/**
 * Creates the state of the region dropdown, which starts out closed.
 */
internal object MarketPhoneNumberFieldDropdownState : () -> MutableState<DropdownState> {
  /**
   * Each call returns a new state holder, so callers never share one dropdown's open or closed
   * state.
   */
  override fun invoke(): MutableState<DropdownState> {
    return mutableStateOf(DropdownState.Closed)
  }
}
