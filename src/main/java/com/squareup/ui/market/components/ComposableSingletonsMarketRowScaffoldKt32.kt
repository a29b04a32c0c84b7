/*
 * Draws a fixed "Trailing accessory" label as content within a box scope.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt32 {
    @Composable
    fun BoxScope.invoke() {
        MarketLabel("Trailing accessory")
    }
}
