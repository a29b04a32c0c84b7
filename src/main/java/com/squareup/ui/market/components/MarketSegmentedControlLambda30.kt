/*
 * Composable lambda with the same content as MarketSegmentedControlLambda3, also passing 1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda30: @Composable () -> Unit = {
    MarketSegmentedControl(1) {
        text("One") { }
        text("Two") { }
        text("Three") { }
    }
}
