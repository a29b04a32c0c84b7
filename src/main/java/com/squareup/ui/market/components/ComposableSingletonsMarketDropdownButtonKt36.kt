/*
 * Composable lambda that draws one MarketDropdownButton labelled "Button" in the Closed state,
 * with two positional no-op callbacks and previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketDropdownButtonKt36: @Composable () -> Unit = {
  MarketDropdownButton(
    "Button",
    MarketDropdownButton.DropdownState.Closed,
    ComposableSingletonsMarketDropdownButtonKt36Lambda1,
    ComposableSingletonsMarketDropdownButtonKt36Lambda2,
    dropdownContent = previewDropdownContent,
  )
}
