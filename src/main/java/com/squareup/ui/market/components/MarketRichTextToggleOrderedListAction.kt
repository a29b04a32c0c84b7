/*
 * Toggles an ordered list over the current selection by delegating directly to the given rich text
 * state.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState

private class MarketRichTextToggleOrderedListAction(
  private val state: MarketRichTextState
) : () -> Unit {
  override fun invoke() = state.toggleOrderedListOnSelection()
}
