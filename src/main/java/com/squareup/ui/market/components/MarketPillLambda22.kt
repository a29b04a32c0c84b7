/*
 * Renders a default MarketPill labelled "Pill" whose height is forced to at least 100 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketPillLambda22() {
  // Width stays unconstrained, with a zero minimum and infinite maximums, so only height is
  // forced.
  MarketPill(
    text = "Pill",
    modifier = Modifier
      .sizeIn(minWidth = 0.dp, minHeight = 100.dp, maxWidth = Dp.Infinity, maxHeight = Dp.Infinity)
  )
}
