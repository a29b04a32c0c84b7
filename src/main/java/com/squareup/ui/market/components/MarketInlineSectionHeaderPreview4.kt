/*
 * Renders the header with long primary and secondary texts and the long text link, capped at one
 * line, with overflow left at the header's default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketInlineSectionHeaderPreview4() {
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        textLink = previewTextLinkLong,
        maxLines = 1
    )
}
