/*
 * Composable lambda calling MarketSegmentedControl with 0 and entries labelled One, Two, Three.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketSegmentedControlCylinderPreview = @Composable {
  MarketSegmentedControl(0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
