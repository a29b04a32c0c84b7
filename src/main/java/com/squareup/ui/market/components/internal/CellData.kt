/*
 * Places a layout child in a grid cell with optional row and column spans, handed to the parent
 * layout as parent data.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal data class CellData(
  val row: Int,
  val column: Int,
  val rowSpan: Int = 1,
  val colSpan: Int = 1
) : ParentDataModifier {

  override fun Density.modifyParentData(parentData: Any?): CellData = this@CellData

  val rowsUsed: IntRange get() = row until row + rowSpan

  val columnsUsed: IntRange get() = column until column + colSpan

  /**
   * Example: row 1 with rowSpan 2 fits in 3 rows, since 1 + 2 <= 3.
   */
  internal fun fitsIn(
    rows: Int,
    columns: Int
  ): Boolean = row + rowSpan <= rows && column + colSpan <= columns
}
