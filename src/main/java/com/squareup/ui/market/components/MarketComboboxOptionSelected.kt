/*
 * Writes the chosen option into the shared query with the cursor after its last character, for
 * example offset 5 for "Apple".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class MarketComboboxOptionSelected(
  private val option: String,
  private val query: MutableState<TextFieldValue>
) : () -> Unit {
  override fun invoke() {
    query.value = TextFieldValue(option, TextRange(option.length))
  }
}
