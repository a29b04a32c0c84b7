package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketToggle2 {
  /**
   * Fixed on and enabled; the no-op callback means it never turns off.
   */
  @JvmField
  val `lambda-10`: @Composable () -> Unit = {
    MarketToggle(toggled = true, onToggledChange = ComposableSingletonsMarketToggle2Lambda, enabled =
    true)
  }
}
