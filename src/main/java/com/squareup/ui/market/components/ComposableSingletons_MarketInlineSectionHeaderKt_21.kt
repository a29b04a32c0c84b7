/*
 * Holds a composable lambda that renders MarketInlineSectionHeader with fixed primary and
 * secondary text and the short link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_21 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_21`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
