/*
 * Stores a composable lambda that builds a segmented control from three text entries.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketSegmentedControlPreview = @Composable {
  MarketSegmentedControl(0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
