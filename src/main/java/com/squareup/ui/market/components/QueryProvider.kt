/*
 * Supplies three text values for previews: an empty one, a single short word, and a sentence long
 * enough to wrap.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class QueryProvider : PreviewParameterProvider<TextFieldValue> {
  override val values: Sequence<TextFieldValue> = sequenceOf(
    TextFieldValue(""),
    TextFieldValue("Taco"),
    TextFieldValue("Something long enough that won't fit on one line, probably.")
  )
}
