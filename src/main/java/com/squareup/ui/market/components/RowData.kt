package com.squareup.ui.market.components

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Parent data that places a child in a column slot; orderInColumn sets its vertical order there.
 */
internal data class RowData(
  val column: ColumnType,
  val columnIndex: Int,
  val orderInColumn: Int,
) : ParentDataModifier {
  /**
   * Replaces any parent data set earlier in the modifier chain.
   */
  override fun Density.modifyParentData(parentData: Any?): RowData {
    return this@RowData
  }

  companion object {
    /** Somewhere left of the main body, but doesn't change */
    const val LEADING_COLUMN = 0

    /** Main body */
    const val PRIMARY_COLUMN = 1

    /** Another column to the right , but it minimizes on compact widths instead of stacking */
    const val SIDE_COLUMN = 2

    /** To the end of the content */
    const val TRAILING_COLUMN = 3

    /** Flush left the first item that would show up */
    fun leading(columnType: ColumnType) = RowData(columnType, LEADING_COLUMN, 0)

    /** The primary data of the main body */
    fun primary(columnType: ColumnType) = RowData(columnType, PRIMARY_COLUMN, 0)

    /** A secondary data point below the primary one.  Abandoned on compact widths */
    fun secondary(columnType: ColumnType) = RowData(columnType, PRIMARY_COLUMN, 1)

    /** A tertiary data point, even more minor than [secondary] one.  Even more likely to be abandoned */
    fun tertiary(columnType: ColumnType) = RowData(columnType, PRIMARY_COLUMN, 2)

    /** A minimized column, merges into [primary] on compact widths */
    fun side(columnType: ColumnType) = RowData(columnType, SIDE_COLUMN, 0)

    /** Two items for a sidesheet, typically merge into content on compact, and have less information */
    fun sideSecondary(columnType: ColumnType) = RowData(columnType, SIDE_COLUMN, 1)

    /** A column showing trailing content, typically inset from [primary].  Stacks on compact widths*/
    fun trailing(columnType: ColumnType) = RowData(columnType, TRAILING_COLUMN, 0)

    /**
     * Int.MAX_VALUE for column and order sorts this after every other item.
     */
    fun bottom(): RowData = RowData(ColumnType.Unconfined, Int.MAX_VALUE, Int.MAX_VALUE)
  }
}
