/*
 * Provides a singleton TextFieldValue callback that discards each value it receives.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketTableLambda4_1 : (TextFieldValue) -> Unit {
  override fun invoke(value: TextFieldValue) {}
}
