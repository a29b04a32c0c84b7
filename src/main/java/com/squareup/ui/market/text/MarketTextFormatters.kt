package com.squareup.ui.market.text

import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter

/**
 * Formats [to] by applying this formatter to the state of the text, given the previous value
 * [from]. The composition range of [to] is truncated to the length of the formatted text.
 */
fun MarketTextFormatter.format(
  from: TextFieldValue,
  to: TextFieldValue,
): TextFieldValue {
  // The formatter works on its own selectable-text model, so both values are converted first and
  // the result converted back.
  val result = format(
    changeFrom = from.toMarketSelectableText(),
    replacementText = to.toMarketSelectableText(),
  )

  // A formatter can shorten the text, and an IME composition range past the new end would point
  // outside it; for example, a range of 2..8 becomes 2..5 when the result has 5 characters.
  return result.toTextFieldValue(
    composition = to.composition?.truncateAt(result.text.length)
  )
}
