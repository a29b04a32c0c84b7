/*
 * Measures and places one column's children as a vertical stack, ordered by each child's
 * orderInColumn. Call measure first, because measuredHeight, measuredWidth and placeMeasuredColumn
 * all read orderedPlaceables, which only measure sets. The two lazy sizes keep the value from
 * their first read.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Wrapper around a row-aligned data set, to help arrange them for layout.
 */
internal data class RowColumnData(
  override val columnType: ColumnType,
  override val columnIndex: Int,
  val measurables: List<Measurable>,
  private val verticalSpacing: Int,
  private val constraints: Constraints
) : ColumnData {
  private lateinit var orderedPlaceables: List<Placeable>

  override val maxIntrinsicWidth: Int by lazy {
    measurables.maxOf {
      it.maxIntrinsicWidth(constraints.maxHeight)
    }
  }

  override val minIntrinsicWidth: Int by lazy {
    measurables.maxOf {
      it.minIntrinsicWidth(constraints.maxHeight)
    }
  }

  override val measuredHeight: Int by lazy {
    // Spacing goes only between children. Heights 20, 30 and 10 with spacing 8 give 60 + 16 = 76.
    orderedPlaceables.sumOf { it.height } + (orderedPlaceables.size - 1) * verticalSpacing
  }

  override val measuredWidth: Int by lazy {
    orderedPlaceables.maxOf { it.width }
  }

  /**
   * Each child gets exactly the given width and any height up to the constraint's maximum.
   */
  override fun measure(width: Int) {
    orderedPlaceables = measurables.sortedBy {
      it.rowData!!.orderInColumn
    }.map { measurable ->
      measurable.measure(constraints.copy(minWidth = width, maxWidth = width, minHeight = 0))
    }
  }

  override fun placeMeasuredColumn(
    top: Int,
    start: Int,
    verticalSpacing: Int,
    scope: Placeable.PlacementScope
  ) {
    var currentTop = top
    orderedPlaceables.forEach { placeable ->
      with(scope) {
        placeable.placeRelative(start, currentTop)
      }
      currentTop += placeable.height + verticalSpacing
    }
  }
}
