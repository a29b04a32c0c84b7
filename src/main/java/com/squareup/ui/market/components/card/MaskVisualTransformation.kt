/*
 * Masks text by showing one bullet per character while keeping its span and paragraph styles.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

public object MaskVisualTransformation : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    // Identity offset mapping holds because the masked text keeps the same length; for example, 3
    // characters become 3 bullets.
    return TransformedText(
      text = AnnotatedString("\u2022".repeat(text.text.length), text.spanStyles, text.paragraphStyles),
      offsetMapping = OffsetMapping.Identity
    )
  }
}
