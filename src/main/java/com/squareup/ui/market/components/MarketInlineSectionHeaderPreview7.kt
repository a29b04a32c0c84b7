/*
 * Renders the long texts capped at one line with TextOverflow.Ellipsis passed explicitly; in
 * Compose, text that doesn't fit is cut off and the visible part ends with an ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun MarketInlineSectionHeaderPreview7() {
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        textLink = previewTextLinkLong,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
