/*
 * Composes a fixed-text MarketTextLink with a no-op click, passing no underlining or overflow.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketTextLinkLambda16() {
    MarketTextLink(
        text = "Text link",
        onClick = {},
    )
}
