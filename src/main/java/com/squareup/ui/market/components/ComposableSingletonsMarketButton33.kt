/*
 * Holds one composable that shows a MarketButton styled with previewNoMinWidthToHeightScaling,
 * passed through previewWithAdjustedPadding with 0f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMarketButton33 {
    val `lambda-39`: @Composable () -> kotlin.Unit = {
        MarketButton(
            text = "Button",
            onClick = {},
            style = previewNoMinWidthToHeightScaling
                .previewWithAdjustedPadding(0f),
        )
    }
}
