/*
 * Holds a no-op value-change callback and optionClick, the option-to-text handler used by the
 * first combobox.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal object MarketComboboxLambda3 {
  // Value changes are ignored.
  val onValueChange: (TextFieldValue) -> Unit = {}
}

internal fun optionClick(
  option: String,
  state: MutableState<TextFieldValue>,
): () -> Unit {
  return {
    // A collapsed selection at option.length puts the cursor after the text, for example at 5 for
    // "Mango".
    var v = TextFieldValue(option, selection = TextRange(option.length))
    state.value = v
  }
}
