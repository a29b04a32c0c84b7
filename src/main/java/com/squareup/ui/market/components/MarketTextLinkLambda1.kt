/*
 * Composes a MarketTextLink with fixed text, explicit underlining and a no-op click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketTextLinkLambda1() {
    MarketTextLink(
        text = "Text link",
        onClick = {},
        underlined = true,
    )
}
