/*
 * Composable lambda rendering a MarketSegmentedControl given 1 and three text items.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda3: @Composable () -> Unit = {
    MarketSegmentedControl(1) {
        text("One") { }
        text("Two") { }
        text("Three") { }
    }
}
