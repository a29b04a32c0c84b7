/*
 * Function object that asks the given rich text state to apply italics, passing the Italics
 * element range class as the format key.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText

private class MarketRichTextApplyItalicAction(
  private val state: MarketRichTextState
): () -> Unit {
  override fun invoke() {
    state.applyFormat(RichText.ElementRange.Italics::class.java)
  }
}
