/*
 * Handles each edit of the number field by cleaning the typed value for the selected region before
 * storing it.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

internal class PhoneNumberTextChange(
  private val state: PhoneNumberState,
  private val selectedRegion: State<Region>,
) : (TextFieldValue) -> Unit {
  override fun invoke(it: TextFieldValue) {
    state.fieldState.value = cleanInput(it, selectedRegion.value)
  }
}
