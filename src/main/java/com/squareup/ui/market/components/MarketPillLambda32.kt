/*
 * Renders a MarketPill labelled "Pill" with overflow on and other parameters defaulted.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketPillLambda32() {
  MarketPill(
    text = "Pill",
    overflow = true
  )
}
