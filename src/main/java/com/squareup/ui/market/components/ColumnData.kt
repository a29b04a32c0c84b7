package com.squareup.ui.market.components

import androidx.compose.ui.layout.Placeable

/** Internal interface for Table columns. */
internal interface ColumnData {
  /** The ordering of the column. */
  val columnIndex: Int
  /**
   * Tells the table how this column reacts to spare or missing width.
   */
  val columnType: ColumnType

  /** Measure this item. */
  fun measure(width: Int)

  /** Place the measured column within the scope.*/
  fun placeMeasuredColumn(
    top: Int,
    start: Int,
    verticalSpacing: Int,
    scope: Placeable.PlacementScope
  )

  /** Returns the maximum width used by the column data. */
  val maxIntrinsicWidth: Int

  /** Returns the minimum width used by the column data. */
  val minIntrinsicWidth: Int

  /** Returns the width used by the column data. */
  val measuredWidth: Int

  /** Returns the height used by the column data. */
  val measuredHeight: Int
}
