/*
 * Holds one composable lambda that shows MarketInlineSectionHeader with fixed primary and
 * secondary strings plus the short link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_26 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_26`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
