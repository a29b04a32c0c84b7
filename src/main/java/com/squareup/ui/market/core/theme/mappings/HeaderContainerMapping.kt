/*
 * Returns a header container style for one content width. It picks the header padding for the
 * current horizontal size class and compares it with the content style's padding for that width.
 * The result is applied to both the header and the content, and the header style itself passes
 * through unchanged.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp
import kotlin.math.max

/**
 * Maps stylesheet values to [MarketHeaderContainerStyle].
 */
internal fun mapHeaderContainerStyle(
    stylesheet: MarketStylesheet,
    width: ScreenContent.ContentWidth
): MarketHeaderContainerStyle {
    // The cast below requires this style's contentHorizontalPadding to be a FixedDimen.
    val screenContentStyle = stylesheet.screenContentStyle.get(width)
    // The when is exhaustive over COMPACT, REGULAR and WIDE. The value at the end yields a plain
    // number for max. For example, header 16 and content 24 give 24 for both.
    val compactPadding = when (stylesheet.sizeClass.horizontal) {
        MarketHorizontalSizeClass.COMPACT ->
            stylesheet.dimenTokens.headerHorizontalPaddingCompactSizeClassSize.mdp
        MarketHorizontalSizeClass.REGULAR ->
            stylesheet.dimenTokens.headerHorizontalPaddingNormalSizeClassSize.mdp
        MarketHorizontalSizeClass.WIDE ->
            stylesheet.dimenTokens.headerHorizontalPaddingWideSizeClassSize.mdp
    }.value

    // The header and the screen content share the larger of the two horizontal paddings.
    val padding = max(compactPadding, (screenContentStyle.contentHorizontalPadding as FixedDimen).value)

    return MarketHeaderContainerStyle(
        headerStyle = stylesheet.headerStyle,
        headerHorizontalPadding = padding.mdp,
        contentStyle = screenContentStyle.copy(
            contentHorizontalPadding = padding.mdp
        )
    )
}
