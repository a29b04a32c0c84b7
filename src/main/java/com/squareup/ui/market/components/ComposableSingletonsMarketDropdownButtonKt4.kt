/*
 * Composable lambda that draws a Closed MarketDropdownButton labelled "Button", with two no-op
 * callbacks, then by name a button style built from MarketContext's stylesheet and
 * previewDropdownContent as its dropdown.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val ComposableSingletonsMarketDropdownButtonKt4: @Composable () -> Unit = {
  MarketDropdownButton(
    "Button",
    MarketDropdownButton.DropdownState.Closed,
    ComposableSingletonsMarketDropdownButtonKt4Lambda1,
    ComposableSingletonsMarketDropdownButtonKt4Lambda2,
    // Default button style with its sixth property cleared.
    buttonStyle = MarketContext.marketStylesheet().buttonStyle().copy(focusRingStyle = null),
    dropdown = previewDropdownContent,
  )
}
