/*
 * Renders a tooltip from rememberMarketTooltipState(true) with a description and two text links,
 * primary TextLink1 and secondary TextLink2, both given empty onClick lambdas.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

internal val ComposableSingletonsMarketTooltipKt3: @Composable () -> Unit = {
  MarketTooltip(
    tooltipState = rememberMarketTooltipState(true),
    description = TextValue("I am tooltip"),
    primaryTextLink = MarketTooltip.Accessory.TextLink(
      text = TextValue("TextLink1"),
      onClick = {  }),
    secondaryTextLink = MarketTooltip.Accessory.TextLink(
      text = TextValue("TextLink2"),
      onClick = {  }))
}
