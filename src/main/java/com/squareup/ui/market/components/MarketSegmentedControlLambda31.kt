/*
 * Composable lambda rendering a MarketSegmentedControl given 2 and three text items.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda31: @Composable () -> Unit = {
    MarketSegmentedControl(2) {
        text("One") { }
        text("Two") { }
        text("Three") { }
    }
}
