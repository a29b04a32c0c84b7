package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.core.dimension.MarketSize

/**
 * Returns [DpSize] of width/height in this [MarketSize]. Must be used in Compose
 * so that this can get access to local resources and screen density.
 */
@Composable
fun MarketSize.toDpSize(): DpSize = DpSize(
  width = width.toComposeDp(),
  height = height.toComposeDp()
)
