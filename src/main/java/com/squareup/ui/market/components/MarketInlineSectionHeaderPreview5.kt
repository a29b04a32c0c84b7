/*
 * Uses the same long texts and long link as the one-line case, but maxLines is 2, so up to two
 * lines are allowed before default overflow applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketInlineSectionHeaderPreview5() {
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        textLink = previewTextLinkLong,
        maxLines = 2
    )
}
