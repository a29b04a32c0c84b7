/*
 * Renders the long texts capped at one line with TextOverflow.Clip passed explicitly; in Compose,
 * text that doesn't fit is cut at the layout bounds with no ellipsis or other marker.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun MarketInlineSectionHeaderPreview8() {
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        textLink = previewTextLinkLong,
        maxLines = 1,
        overflow = TextOverflow.Clip
    )
}
