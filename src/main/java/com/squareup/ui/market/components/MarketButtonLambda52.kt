/*
 * Renders a MarketButton labelled "Button", passing null for leadingIcon and
 * MarketButtonLambda52Click as its click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda52 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketButton(
      text = "Button",
      onClick = MarketButtonLambda52Click,
      leadingIcon = null,
    )
  }
}
