/*
 * A stateless singleton function that accepts any TextFieldValue and discards it unread.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewDefaultDisplayLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
