package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import com.squareup.ui.market.components.internal.DropdownState

internal class DropdownToggleAction(
  private val state: PhoneNumberState,
  private val dropdownState: MutableState<DropdownState>,
) : () -> Unit {
  override fun invoke() {
    // Release focus from the number field before toggling the region dropdown.
    state.fieldState.focusRequester.freeFocus()
    // Flips between open and closed each call.
    dropdownState.value = !dropdownState.value
  }
}
