/*
 * Draws the "Back" MarketIconButton with a no-op click and the preview back icon. No style
 * argument is passed, so MarketIconButton's default is used.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconButtonKt18 {
  @JvmField
  var lambda1: @Composable () -> Unit = {
    MarketIconButton(ComposableSingletonsMarketIconButtonKt18_1, "Back") { ComposableSingletonsMarketIconButtonKt18_2() }
  }
}
