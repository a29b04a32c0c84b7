/*
 * A stateless singleton callback; calling it with any TextFieldValue has no effect.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewLargeDisplayLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
