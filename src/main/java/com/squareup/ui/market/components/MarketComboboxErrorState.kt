/*
 * Checks a combobox query on each call: it returns an error asking for a selection while the text
 * is empty, and None otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState

internal class MarketComboboxErrorState(private val query: MutableState<TextFieldValue>) : () -> ErrorState {
  override fun invoke(): ErrorState {
    return if (query.value.text.isEmpty()) ErrorState.Error("Please select an option")
    else ErrorState.None
  }
}
