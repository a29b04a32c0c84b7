/*
 * Clears formatting within the current selection by calling the clearFormattingFromSelection
 * extension on the state's editable, which must be an Editable or the cast throws.
 */
package com.squareup.ui.market.components

import android.text.Editable
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.clearFormattingFromSelection

private class MarketRichTextClearSelectionFormattingAction(
  private val state: MarketRichTextState
) : () -> Unit {
  override fun invoke() = (state.editable as Editable).clearFormattingFromSelection()
}
