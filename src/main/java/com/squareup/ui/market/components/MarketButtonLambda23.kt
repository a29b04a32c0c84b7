/*
 * Holds one composable lambda that renders a MarketButton labelled "Button" with a no-op click. No
 * style is passed, so MarketButton's default applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object MarketButtonLambda23 {
  val INSTANCE: @Composable () -> Unit = {
    MarketButton(
      text = "Button",
      onClick = {
        // Intentionally do nothing
      }
    )
  }
}
