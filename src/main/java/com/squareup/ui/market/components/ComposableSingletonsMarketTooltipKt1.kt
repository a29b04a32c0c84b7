/*
 * Renders a tooltip from rememberMarketTooltipState(true) that shows only a description text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

internal val ComposableSingletonsMarketTooltipKt1: @Composable () -> Unit = {
  MarketTooltip(
    tooltipState = rememberMarketTooltipState(true),
    description = TextValue("I am tooltip"))
}
