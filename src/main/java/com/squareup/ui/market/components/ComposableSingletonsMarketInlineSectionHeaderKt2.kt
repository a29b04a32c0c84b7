/*
 * Holds one composable lambda that draws MarketInlineSectionHeader with primary and secondary
 * text, using the stylesheet's inline section header style with every text part set to centered
 * alignment.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketInlineSectionHeaderKt2 {
  val content: @Composable () -> Unit = {
    val style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(true)
    MarketInlineSectionHeader(
        primaryText = "Primary text", secondaryText = "Secondary text",
        style = style.copy(
            primaryTextStyle = style.primaryTextStyle.copy(
                textAlignment = MarketTextAlignment.Center),
            secondaryTextStyle = style.secondaryTextStyle.copy(
                textAlignment = MarketTextAlignment.Center),
            textLinkStyle = style.textLinkStyle.copy(
                textAlignment = MarketTextAlignment.Center
            ))
    )
  }
}
