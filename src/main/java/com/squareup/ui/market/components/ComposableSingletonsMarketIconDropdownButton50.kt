/*
 * Previews the painter-based MarketIconDropdownButton overload, pairing the custom icon painter
 * from the 50Icon object with lambda-49, which draws PreviewDropdownContent for the dropdown.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton50 {
  val `lambda-50`: @Composable () -> Unit = {
    MarketIconDropdownButton(
      painter = ComposableSingletonsMarketIconDropdownButton50Icon.`lambda-1`,
      contentDescription = "Custom",
      dropdownContent = ComposableSingletonsMarketIconDropdownButton49.`lambda-49`,
    )
  }
}
