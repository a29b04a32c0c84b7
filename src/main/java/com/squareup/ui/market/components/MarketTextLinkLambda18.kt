/*
 * Composes a fixed-text MarketTextLink with a no-op click, leaving underlining and overflow unset.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketTextLinkLambda18() {
    MarketTextLink(
        text = "Text link",
        onClick = {},
    )
}
