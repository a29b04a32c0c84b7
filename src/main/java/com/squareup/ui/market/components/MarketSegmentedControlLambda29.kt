/*
 * Composable lambda rendering a MarketSegmentedControl given 0 and three text items.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda29: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
        text("One") { }
        text("Two") { }
        text("Three") { }
    }
}
