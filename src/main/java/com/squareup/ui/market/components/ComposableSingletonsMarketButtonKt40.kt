/*
 * Holds one composable lambda that renders a MarketButton without a style argument, so
 * MarketButton's default applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("PrivatePropertyName")
internal val `lambda-45`: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {}
    )
}
