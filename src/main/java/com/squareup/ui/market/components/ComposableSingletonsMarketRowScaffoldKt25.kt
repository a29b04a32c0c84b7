/*
 * Draws one fixed text label as box-scoped slot content, taking no inputs or state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt25 {
    @Composable
    fun BoxScope.invoke() {
        MarketLabel("Some medium length text")
    }
}
