/*
 * Keeps one composable lambda showing MarketInlineSectionHeader with set primary and secondary
 * strings plus the shared short text link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_22 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_22`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
