/*
 * Holds one composable lambda that renders a MarketButton identical to lambda-45, using the
 * default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("PrivatePropertyName")
internal val `lambda-46`: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {}
    )
}
