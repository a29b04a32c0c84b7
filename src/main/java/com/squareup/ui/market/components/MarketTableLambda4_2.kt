/*
 * Provides a second singleton TextFieldValue callback that discards each value passed in.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTableLambda4_2 : (TextFieldValue) -> Unit {
  override fun invoke(value: TextFieldValue) {}
}
