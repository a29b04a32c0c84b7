/*
 * Keeps a composable lambda rendering MarketInlineSectionHeader with set primary and secondary
 * text and the shared short text link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_25 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_25`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
