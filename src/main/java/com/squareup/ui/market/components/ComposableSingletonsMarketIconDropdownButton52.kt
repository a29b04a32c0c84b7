/*
 * Previews the painter-based MarketIconDropdownButton with the 52Icon custom painter and
 * lambda-51's dropdown, which ignores padding and draws PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton52 {
  val `lambda-52`: @Composable () -> Unit = {
    MarketIconDropdownButton(
      painter = ComposableSingletonsMarketIconDropdownButton52Icon.`lambda-1`,
      contentDescription = "Custom",
      dropdownContent = ComposableSingletonsMarketIconDropdownButton51.`lambda-51`,
    )
  }
}
