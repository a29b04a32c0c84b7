/*
 * Draws a fixed label reading "Leading accessory" as content inside a box scope.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt29 {
    @Composable
    fun BoxScope.invoke() {
        MarketLabel("Leading accessory")
    }
}
