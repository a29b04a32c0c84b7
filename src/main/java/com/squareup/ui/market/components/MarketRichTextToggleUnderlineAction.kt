/*
 * Toggles underline on the current selection through the toggleUnderlineOnSelection extension on
 * the state's editable, which must be an Editable or the cast throws.
 */
package com.squareup.ui.market.components

import android.text.Editable
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.toggleUnderlineOnSelection

private class MarketRichTextToggleUnderlineAction(
  private val state: MarketRichTextState
) : () -> Unit {
  override fun invoke() = (state.editable as Editable).toggleUnderlineOnSelection()
}
