/*
 * A singleton implementing the TextFieldValue-to-Unit function type, with no fields and an empty
 * body.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewEmptyLargestDisplaySizeLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
