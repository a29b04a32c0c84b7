/*
 * A function object that accepts a TextFieldValue and discards it.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketSearchFieldPreviewValueChange1 : (TextFieldValue) -> Unit {
  override fun invoke(
    it: TextFieldValue
  ) {
  }
}
