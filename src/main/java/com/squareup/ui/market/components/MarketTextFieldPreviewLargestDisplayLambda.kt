/*
 * A stateless singleton function accepting a TextFieldValue and returning Unit without acting.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTextFieldPreviewLargestDisplayLambda : (TextFieldValue) -> Unit {
  override fun invoke(text: TextFieldValue) {
    // Do nothing
  }
}
