/*
 * Holds one shared composable showing a MarketButton labelled "Button" whose click handler is the
 * empty lambda from ComposableSingletonsMarketHeaderContainerKt16_1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketHeaderContainerKt16 {
  @JvmField
  val lambda_16: @Composable() () -> Unit = {
    MarketButton(text = "Button", onClick = ComposableSingletonsMarketHeaderContainerKt16_1.lambda_1)
  }
}
