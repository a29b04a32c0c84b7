/*
 * Previews the painter-based MarketIconDropdownButton with the 54Icon custom painter and
 * lambda-53's dropdown, which ignores padding and draws PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton54 {
  val `lambda-54`: @Composable () -> Unit = {
    MarketIconDropdownButton(
      painter = ComposableSingletonsMarketIconDropdownButton54Icon.`lambda-1`,
      contentDescription = "Custom",
      dropdownContent = ComposableSingletonsMarketIconDropdownButton53.`lambda-53`,
    )
  }
}
