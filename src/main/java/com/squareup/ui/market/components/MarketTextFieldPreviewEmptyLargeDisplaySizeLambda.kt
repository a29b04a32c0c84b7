/*
 * A singleton function object taking a TextFieldValue; calls read nothing, store nothing and
 * return Unit.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewEmptyLargeDisplaySizeLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
