/*
 * Holds one composable lambda that draws MarketInlineSectionHeader with fixed primary and
 * secondary strings and the shared short link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_24 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_24`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
