/*
 * Holds one composable lambda that renders a MarketButton whose base style is passed to
 * previewWithAdjustedPadding with 0.5f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("PrivatePropertyName")
internal val `lambda-40`: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {},
        style = previewWithAdjustedPadding(getPreviewNoMinWidthToHeightScaling(), 0.5f)
    )
}
