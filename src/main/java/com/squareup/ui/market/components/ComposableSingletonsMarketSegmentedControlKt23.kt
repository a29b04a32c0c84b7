/*
 * Holds one composable lambda that draws a segmented control with two icon segments. It reads the
 * red fill color token from the current stylesheet and wraps it in a state color set.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketSegmentedControlKt23 {
    val content: @Composable () -> Unit = {
        val selectedFillColors = MarketStateColors(
            MarketColor(MarketContext.marketStylesheet().colorTokens.coreRedFillColor),
        )
        MarketSegmentedControl(0) {
            icon("One", { MarketIcons.square.invoke() }) { }
            // Only this segment receives the red fill colors, while the first segment omits that
            // argument.
            icon("Two", { MarketIcons.afterpay.invoke() }, selectedFillColors) { }
        }
    }
}
