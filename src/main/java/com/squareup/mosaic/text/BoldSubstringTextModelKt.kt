@file:JvmName("BoldSubstringTextModelKt")

package com.squareup.mosaic.text

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

/**
 * Factory helper to create a [BoldSubstringTextModel] from this [TextModel] and the given
 * [TextModel] [CharSequence].
 */
fun TextModel<CharSequence>.withBoldedText(boldSubstring: TextModel<CharSequence>): TextModel<CharSequence> =
  BoldSubstringTextModel(
      text = this,
      textToBold = boldSubstring
  )

/**
 * Factory helper to create a [BoldSubstringTextModel] from this [TextModel] and the given
 * [String]; returns this model unchanged when [boldSubstring] is null.
 */
fun TextModel<CharSequence>.withBoldedText(boldSubstring: String?): TextModel<CharSequence> =
  if (boldSubstring != null) {
    // The bold text is wrapped as fixed text, so only the base model is resolved per context.
    BoldSubstringTextModel(
        text = this,
        textToBold = FixedText(boldSubstring)
    )
  } else {
    // A null substring returns the receiver itself instead of a wrapper, so evaluation then yields
    // its unstyled text.
    this
  }
