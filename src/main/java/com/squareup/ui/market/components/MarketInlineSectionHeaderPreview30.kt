/*
 * Renders the header with both texts and the short text link copied with enabled set to true.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketInlineSectionHeaderPreview30() {
    MarketInlineSectionHeader(
        primaryText = "Primary text",
        secondaryText = "Secondary text",
        textLink = previewTextLinkShort.copy(enabled = true)
    )
}
