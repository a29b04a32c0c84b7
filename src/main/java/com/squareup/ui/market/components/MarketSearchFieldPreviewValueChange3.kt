/*
 * A function object that takes any TextFieldValue and does nothing with it.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketSearchFieldPreviewValueChange3 : (TextFieldValue) -> Unit {
  override fun invoke(
    it: TextFieldValue
  ) {
  }
}
