package com.squareup.ui.market.components

/**
 * Class that the developer can use to weight the individual cells to have slightly different widths.
 *
 * The [weight] values are relative to the total size of the grid.
 */
public data class CellWeight(
  val weight: Float
)
