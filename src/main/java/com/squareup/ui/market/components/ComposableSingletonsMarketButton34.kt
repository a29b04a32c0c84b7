/*
 * Shows a MarketButton whose style starts from the stylesheet's default button style and replaces
 * selected fields. The text is 24sp, weight 600, 32sp line height, no font padding, all caps,
 * using preview text colours. A rectangle uses preview background and border colours, a 4dp border
 * and a 16dp corner radius. The layout sets an 84dp minimum width, an Identical height-to-width
 * ratio, 24dp horizontal and 32dp vertical padding, and 12dp start-icon spacing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.Identical
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMarketButton34 {
    /**
     * The stylesheet is read during composition, so the base style is whatever MarketContext
     * supplies there. Each copy changes only the named fields, and every other button and
     * text-style field keeps its stylesheet value.
     */
    val `lambda-4`: @Composable () -> kotlin.Unit = {
        val buttonStyle = MarketContext.marketStylesheet().buttonStyle()
        MarketButton(
            text = "Button",
            onClick = {},
            style = buttonStyle
                .copy(
                    textStyle = buttonStyle.textStyle.copy(
                        fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
                        fontWeight = MarketFontWeight.W_600,
                        lineHeight = MarketLineHeight(FixedDimen(32, FixedDimen.Unit.SP)),
                        includeFontPadding = false,
                    ),
                    colors = previewTextColors,
                    textTransform = MarketTextTransform.ALL_CAPS,
                    rectangle = RectangleStyle(
                        background = previewBackgroundColors,
                        border = previewBorderColors,
                        borderWidth = FixedDimen(4, FixedDimen.Unit.DP),
                        borderRadius = FixedDimen(16, FixedDimen.Unit.DP),
                    ),
                    layout = ButtonLayoutStyle(
                        minWidth = FixedDimen(84, FixedDimen.Unit.DP),
                        heightToWidthRatio = Identical,
                        horizontalPadding = FixedDimen(24, FixedDimen.Unit.DP),
                        verticalPadding = FixedDimen(32, FixedDimen.Unit.DP),
                        startIconSpacing = FixedDimen(12, FixedDimen.Unit.DP),
                    ),
                ),
        )
    }
}
