/*
 * Holds one composable lambda that draws MarketInlineSectionHeader with only primary text and the
 * short preview text link.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketInlineSectionHeaderKt12 {
  /**
   * Style and secondary text are left at their defaults.
   */
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text", textLink = previewTextLinkShort
    )
  }
}
