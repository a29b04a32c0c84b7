/*
 * Bolds the first case-insensitive match of one evaluated text model inside another, returning a
 * spanned copy of the text, or the plain string when there is no match.
 */
package com.squareup.mosaic.text

import android.content.Context
import android.text.SpannableString

import com.squareup.marketfont.MarketFont
import com.squareup.text.Spannables
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.utils.fonts.FontSpan
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] which emphasizes a section of the original `text` according to the `textToBold`
 * [TextModel] value.
 */
@Parcelize
data class BoldSubstringTextModel(
  val text: TextModel<CharSequence>,
  val textToBold: TextModel<CharSequence>
) : TextModel<CharSequence> {

  /**
   * Lets callers pass plain strings; both are wrapped as fixed text.
   */
  constructor(
    text: String,
    textToBold: String
  ) : this(
      text = FixedText(text),
      textToBold = FixedText(textToBold)
  )

  override fun evaluate(context: Context): CharSequence {
    // Calling toString drops any spans the evaluated text already carried, so the result holds
    // only the bold span.
    val charSequence = text.evaluate(context).toString()
    val boldSubstringString = textToBold.evaluate(context).toString()

    if (charSequence.contains(boldSubstringString, ignoreCase = true)) {
      // Both the check and the index ignore case, and only the first match is bolded: for text
      // "Pay now" and bold "NOW" the match starts at 4 and the span covers 4 to 7.
      val startIndex = charSequence.indexOf(boldSubstringString, ignoreCase = true)
      return SpannableString(charSequence).also {
        Spannables.span(
            it, startIndex, startIndex + boldSubstringString.length,
            FontSpan(context, MarketFont.Weight.resourceIdFor(MarketFont.Weight.BOLD, 0)))
      }
    } else {
      return charSequence
    }
  }
}
