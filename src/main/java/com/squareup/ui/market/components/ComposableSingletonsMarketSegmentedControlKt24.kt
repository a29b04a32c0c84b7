/*
 * Holds one composable lambda that draws a segmented control with three text segments labelled
 * One, Two and Three.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketSegmentedControlKt24 {
    val content: @Composable () -> Unit = {
        MarketSegmentedControl(0) {
            text("One") { }
            text("Two") { }
            text("Three") { }
        }
    }
}
