/*
 * Composable lambda that draws one MarketDropdownButton labelled "Button" in the Closed state,
 * with two positional no-op callbacks and previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketDropdownButtonKt37: @Composable () -> Unit = {
  MarketDropdownButton(
    "Button",
    MarketDropdownButton.DropdownState.Closed,
    ComposableSingletonsMarketDropdownButtonKt37Lambda1,
    ComposableSingletonsMarketDropdownButtonKt37Lambda2,
    dropdownContent = previewDropdownContent,
  )
}
