/*
 * Renders one MarketIconButton with the back-arrow preview icon, using the stylesheet's default
 * icon button style with its scale built from a percentage.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market component preview for [MarketIconButton] scaled to 200 percent.
 */
public object MarketIconButtonLambda5 {
    @Composable
    public operator fun invoke() {
        // The value 200 goes to fromScalingPercentage rather than being used directly as the
        // scale, and copy leaves every other field of the default style unchanged.
        MarketIconButton(
            style = MarketContext.marketStylesheet().iconButtonStyle().copy(
                scale = MarketScale.fromScalingPercentage(scalingPercentage = 200),
            ),
            onClick = {},
            painter = { previewBackButtonIcon },
            contentDescription = "Back",
        )
    }
}
