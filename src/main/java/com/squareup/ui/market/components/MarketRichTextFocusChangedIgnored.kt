/*
 * Focus change listener that discards every focus state and does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusState

private object MarketRichTextFocusChangedIgnored : (FocusState) -> Unit {
  override fun invoke(it: FocusState) = Unit
}
