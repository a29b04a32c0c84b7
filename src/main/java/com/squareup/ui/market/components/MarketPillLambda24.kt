/*
 * Renders a default MarketPill labelled "Pill" whose height is capped at 20 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketPillLambda24() {
  // Only maxHeight is bounded; the zero minimums and infinite maxWidth leave everything else free.
  MarketPill(
    text = "Pill",
    modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = Dp.Infinity, maxHeight = 20.dp)
  )
}
