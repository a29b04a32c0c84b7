/*
 * Toggles bold on the current selection through the toggleBoldOnSelection extension on the state's
 * editable, which must be an Editable or the cast throws.
 */
package com.squareup.ui.market.components

import android.text.Editable
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.toggleBoldOnSelection

private class MarketRichTextToggleBoldAction(
  private val state: MarketRichTextState
) : () -> Unit {
  override fun invoke() = (state.editable as Editable).toggleBoldOnSelection()
}
