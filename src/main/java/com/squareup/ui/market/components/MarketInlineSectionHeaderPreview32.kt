/*
 * Renders an inline section header with the primary text, secondary text and text link styles all
 * set to start alignment, the counterpart of the end-aligned variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketInlineSectionHeaderPreview32() {
    // The base style comes from the stylesheet read through MarketContext; each copy below
    // replaces only textAlignment, so spacing, colors and every other field stay at the
    // stylesheet's values.
    val originalStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(true)
    MarketInlineSectionHeader(
        primaryText = "Primary text",
        secondaryText = "Secondary text",
        style = originalStyle.copy(
            primaryTextStyle = originalStyle.primaryTextStyle.copy(textAlignment = MarketTextAlignment.Start),
            secondaryTextStyle = originalStyle.secondaryTextStyle.copy(textAlignment = MarketTextAlignment.Start),
            textLinkStyle = originalStyle.textLinkStyle.copy(textAlignment = MarketTextAlignment.Start)
        )
    )
}
