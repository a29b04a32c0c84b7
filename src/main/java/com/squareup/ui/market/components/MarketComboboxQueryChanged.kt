/*
 * Copies each new TextFieldValue straight into the shared query, so its text and selection change
 * together.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class MarketComboboxQueryChanged(private val query: MutableState<TextFieldValue>) :
  (TextFieldValue) -> Unit {
  override fun invoke(it: TextFieldValue) {
    query.value = it
  }
}
