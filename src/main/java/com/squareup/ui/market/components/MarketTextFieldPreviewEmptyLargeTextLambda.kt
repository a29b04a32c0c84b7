/*
 * A stateless singleton callback; any TextFieldValue passed in is ignored and Unit returned.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewEmptyLargeTextLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
