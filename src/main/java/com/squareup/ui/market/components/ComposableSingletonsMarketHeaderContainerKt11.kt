/*
 * Holds one shared composable that shows a MarketButton labelled "Button" whose click does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketHeaderContainerKt11 {
  @JvmField
  val lambda_11: @Composable() () -> Unit = {
    MarketButton(text = "Button", onClick = {
    })
  }
}
