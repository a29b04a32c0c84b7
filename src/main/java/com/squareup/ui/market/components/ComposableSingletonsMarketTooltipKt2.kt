/*
 * Renders a tooltip from rememberMarketTooltipState(true) with a description plus one primary text
 * link, TextLink1, whose onClick lambda is empty.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

internal val ComposableSingletonsMarketTooltipKt2: @Composable () -> Unit = {
  MarketTooltip(
    tooltipState = rememberMarketTooltipState(true),
    description = TextValue("I am tooltip"),
    primaryTextLink = MarketTooltip.Accessory.TextLink(
      text = TextValue("TextLink1"),
      onClick = {  }))
}
