/*
 * Holds one composable lambda that renders a MarketButton using the unmodified
 * getPreviewNoMinWidthToHeightScaling style and a no-op click.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("PrivatePropertyName")
internal val `lambda-41`: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {},
        style = getPreviewNoMinWidthToHeightScaling()
    )
}
