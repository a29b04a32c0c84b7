/*
 * Composes a MarketTextLink with fixed text, underlining explicitly off and a no-op click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketTextLinkLambda12() {
    MarketTextLink(
        text = "Text link",
        onClick = {},
        underlined = false,
    )
}
