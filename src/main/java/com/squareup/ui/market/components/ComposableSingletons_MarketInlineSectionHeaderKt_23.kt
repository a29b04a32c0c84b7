/*
 * Holds one composable lambda drawing MarketInlineSectionHeader with only primary and secondary
 * text, so textLink keeps its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons_MarketInlineSectionHeaderKt_23 {
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_23`:
        @Composable
        () -> Unit = {
      MarketInlineSectionHeader(
          primaryText = "Primary text",
          secondaryText = "Secondary text",
      )
    }
}
