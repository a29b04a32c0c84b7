/*
 * Renders a MarketPill labelled "Pill" with all other parameters defaulted.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketPillLambda30() {
  MarketPill(
    text = "Pill"
  )
}
