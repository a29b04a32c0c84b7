/*
 * Composable lambda passing 0 and a three-entry text builder to MarketSegmentedControl.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketSegmentedControlLightPreview = @Composable {
  MarketSegmentedControl(0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
