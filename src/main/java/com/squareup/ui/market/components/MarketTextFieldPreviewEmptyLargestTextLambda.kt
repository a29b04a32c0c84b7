/*
 * One shared stateless instance of a TextFieldValue callback whose invocation leaves everything
 * unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewEmptyLargestTextLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
