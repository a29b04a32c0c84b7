/*
 * Keeps one composable lambda that renders MarketInlineSectionHeader with fixed primary and
 * secondary strings and the short link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_28 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_28`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
