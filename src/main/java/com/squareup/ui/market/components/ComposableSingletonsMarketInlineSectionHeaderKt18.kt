/*
 * Holds one composable lambda that draws MarketInlineSectionHeader with primary text, secondary
 * text and the short link, using the default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketInlineSectionHeaderKt18 {
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text", secondaryText = "Secondary text",
        textLink = previewTextLinkShort
    )
  }
}
