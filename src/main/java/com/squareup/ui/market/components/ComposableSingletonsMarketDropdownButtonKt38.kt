/*
 * Composable lambda that draws one MarketDropdownButton labelled "Button" in the Closed state,
 * with two positional no-op callbacks and previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketDropdownButtonKt38: @Composable () -> Unit = {
  MarketDropdownButton(
    "Button",
    MarketDropdownButton.DropdownState.Closed,
    ComposableSingletonsMarketDropdownButtonKt38Lambda1,
    ComposableSingletonsMarketDropdownButtonKt38Lambda2,
    dropdownContent = previewDropdownContent,
  )
}
