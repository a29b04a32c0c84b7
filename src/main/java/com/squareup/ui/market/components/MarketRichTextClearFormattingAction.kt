/*
 * Function object that calls clearFormatting on the given rich text state on every call and
 * returns that call's result.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState

private class MarketRichTextClearFormattingAction(
  private val state: MarketRichTextState
) : () -> Unit {
  override fun invoke() = state.clearFormatting()
}
