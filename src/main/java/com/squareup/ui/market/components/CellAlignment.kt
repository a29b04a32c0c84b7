/*
 * Pairs each cell alignment with a row alignment that centers vertically.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Alignment

/**
 * Cell alignment possibilities.
 */
public enum class CellAlignment(internal val rowAlignment: Alignment) {
  /**
   * Start and end flip under right-to-left layout direction.
   */
  START(Alignment.CenterStart),
  END(Alignment.CenterEnd)
}
