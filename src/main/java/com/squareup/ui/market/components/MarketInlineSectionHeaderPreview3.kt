/*
 * Renders an inline section header with the primary text, secondary text and text link styles all
 * set to end alignment, built on the stylesheet's inline section header style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketInlineSectionHeaderPreview3() {
    // The base style comes from the stylesheet read through MarketContext; the data class copy
    // calls below change only the alignment of the three text styles and keep every other field.
    val originalStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(true)
    MarketInlineSectionHeader(
        primaryText = "Primary text",
        secondaryText = "Secondary text",
        style = originalStyle.copy(
            primaryTextStyle = originalStyle.primaryTextStyle.copy(textAlignment = MarketTextAlignment.End),
            secondaryTextStyle = originalStyle.secondaryTextStyle.copy(textAlignment = MarketTextAlignment.End),
            textLinkStyle = originalStyle.textLinkStyle.copy(textAlignment = MarketTextAlignment.End)
        )
    )
}
