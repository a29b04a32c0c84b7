/*
 * Draws a fixed "Side #2" label as box-scoped slot content, with no inputs.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt3 {
    @Composable
    fun BoxScope.invoke() {
        MarketLabel("Side #2")
    }
}
