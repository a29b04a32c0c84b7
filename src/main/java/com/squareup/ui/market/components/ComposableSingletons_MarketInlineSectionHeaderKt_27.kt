/*
 * Holds a composable lambda drawing MarketInlineSectionHeader with set primary and secondary text
 * and the shared short text link previewTextLinkShort.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_27 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_27`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
          textLink = previewTextLinkShort,
      )
    }
}
