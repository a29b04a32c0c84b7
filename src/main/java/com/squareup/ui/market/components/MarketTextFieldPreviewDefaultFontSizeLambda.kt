/*
 * A single shared callback instance that takes a TextFieldValue, keeps no state and changes
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewDefaultFontSizeLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
