/*
 * Uses the same long texts and long link, with maxLines set to Integer.MAX_VALUE, the largest Int,
 * which in effect lifts the line cap so the texts can wrap freely.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketInlineSectionHeaderPreview6() {
    MarketInlineSectionHeader(
        primaryText = "This primary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate " +
            "our line-wrapping and text overflow logic.",
        textLink = previewTextLinkLong,
        maxLines = Integer.MAX_VALUE
    )
}
