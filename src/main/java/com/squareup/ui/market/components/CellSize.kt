package com.squareup.ui.market.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * MarketRow cell size. Cells can be provided in three preset widths, or in a [Custom] width.
 */
sealed class CellSize(val width: Dp) {
  /**
   * The smallest size cell layout available.
   */
  data object Small : CellSize(80.dp)

  /**
   * Larger than [Small], but smaller than [Large].
   */
  data object Medium : CellSize(150.dp)

  /**
   * The largest preset cell layout.
   */
  data object Large : CellSize(228.dp)

  /**
   * A custom cell width, which must not be larger than [Large].
   */
  data class Custom(val spacing: Dp) : CellSize(spacing) {
    init {
      // The cap equals Large's width, so Custom can never be wider than Large.
      require(spacing <= 228.dp) {
        "Cell size must never go past 228.dp"
      }
    }
  }
}
