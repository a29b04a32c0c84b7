/*
 * Inverts the shared hyperlink dialog visibility flag on each call, so two consecutive calls
 * restore its original value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState

private class MarketRichTextAreaHyperlinkToggle(
  private val showHyperlinkDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
  override fun invoke(expectedState: Boolean) {
    showHyperlinkDialog.value = !showHyperlinkDialog.value
  }
}
