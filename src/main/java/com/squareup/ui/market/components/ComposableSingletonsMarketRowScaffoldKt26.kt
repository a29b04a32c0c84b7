/*
 * Shows one fixed medium-length label as content of a box scope; nothing varies between calls.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt26 {
    @Composable
    fun BoxScope.invoke() {
        MarketLabel("Some medium length text")
    }
}
