/*
 * Same header as the enabled case, but the short text link copy has enabled set to false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketInlineSectionHeaderPreview31() {
    MarketInlineSectionHeader(
        primaryText = "Primary text",
        secondaryText = "Secondary text",
        textLink = previewTextLinkShort.copy(enabled = false)
    )
}
