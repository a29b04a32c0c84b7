/*
 * Holds shared phone number field settings: digit-entry keyboard options and an open or closed
 * dropdown state that flips with the not operator.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object MarketPhoneNumberField {

  val DefaultKeyboardOptions = KeyboardOptions.Default.copy(
      keyboardType = KeyboardType.Phone,
      imeAction = ImeAction.Done,
  )

  enum class DropdownState {
    Open,
    Closed;

    // Lets callers toggle with !state: !Open gives Closed, !Closed gives Open.
    operator fun not(): DropdownState = when (this) {
      Open -> Closed
      Closed -> Open
    }
  }
}
