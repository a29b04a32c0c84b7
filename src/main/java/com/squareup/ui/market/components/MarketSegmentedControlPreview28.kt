/*
 * Composable lambda calling MarketSegmentedControl with 0 and three text entries, each passed an
 * empty lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketSegmentedControlPlaceholderIconCaption = @Composable {
  MarketSegmentedControl(0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
