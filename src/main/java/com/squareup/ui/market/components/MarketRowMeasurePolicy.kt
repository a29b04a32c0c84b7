package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth

internal class MarketRowMeasurePolicy(
  private val horizontalSpacing: Int,
  private val accessoryVerticalSpacing: Int,
  private val textVerticalSpacing: Int,
  private val verticalAlignment: MarketRow.VerticalAlignment,
  private val lineHeightPx: Int
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Build a list of column descriptors. Each will contain measurables associated with a column
    // and any meta-data that is used while measuring those measurables.
    val columnDescriptors = measurables.buildColumns(
      spacingFor = { columnType ->
        if (columnType == ColumnType.Unconfined) accessoryVerticalSpacing else textVerticalSpacing
      },
      constraints = constraints
    )
      .sortedBy { it.columnIndex }

    // Organize the columns into two groups: main row columns and subrow columns.
    // Primary content, leading / trailing accessories etc.
    val (mainColumns, subRowColumns) = columnDescriptors
      .groupBy { it.columnType != ColumnType.Unconfined }
      .withDefault { emptyList() }
      .let { groups -> groups.getValue(true) to groups.getValue(false) }

    // There is one less space than there are columns.
    val totalHorizontalSpacing = (mainColumns.size - 1) * horizontalSpacing

    // This is the sum of the intrinsic widths of all of the columns, plus the spaces between them.
    val naturalWidth = mainColumns.sumOf { it.maxIntrinsicWidth } + totalHorizontalSpacing

    // Constrain the total width of the columns to the incoming constraints.
    val columnsMaxWidth = constraints.constrainWidth(naturalWidth)
    // Spacing is taken out before columns are sized. For example, three main columns with 8px
    // spacing and a 300px max width leave 284px for content.
    val columnsAvailableWidth = columnsMaxWidth - totalHorizontalSpacing

    // Break priority is essentially determined by the order columns / measurables are declared.
    // The first column will get their desired size, and so on, until all of the remaining space
    // is utilized.

    // We lay out in two phases.
    // In phase one we measure anything with Fixed. These are left alone, and
    // if they break we accept that.
    val (nonPriorityColumns, priorityColumns) = mainColumns.partition { it.columnType == ColumnType.Fixed }

    // Fixed columns always get their full intrinsic width, even when that overflows the row.
    nonPriorityColumns.forEach { column ->
      column.measure(column.maxIntrinsicWidth)
    }
    val totalOffset = nonPriorityColumns.sumOf { it.maxIntrinsicWidth }

    // The remainder of the space is offered to each of the prioritized columns in order.
    val remainder = columnsAvailableWidth - totalOffset
    // Negotiable columns share what Fixed columns leave. A negative remainder means Fixed columns
    // alone overflow, so the others are offered zero.
    measureNegotiableWidthColumns(
      // If in the specs we overflow, the remainder will be negative.
      availableWidth = remainder.coerceAtLeast(0),
      mainColumns = priorityColumns
    )

    // Subrows span the whole row width, not a single column.
    subRowColumns.forEach { rowMeasurable ->
      rowMeasurable.measure(columnsMaxWidth)
    }

    // maxOf throws on an empty list, so at least one column that is not Unconfined is expected.
    val maxMainRowHeight = mainColumns.maxOf { it.measuredHeight }
    // One accessory spacing is added per subrow, matching the gap left after each subrow or after
    // the main row during placement.
    val totalSubRowHeight = subRowColumns.sumOf { it.measuredHeight } + (subRowColumns.firstOrNull()
      ?.let { accessoryVerticalSpacing * subRowColumns.size } ?: 0)
    val totalHeight = maxMainRowHeight + totalSubRowHeight

    var currentYPositionOffset = 0
    var currentXOffset = 0

    // The width is the constrained total, which can be smaller than the natural width, so
    // overflowing columns may extend past the reported bounds.
    return layout(columnsMaxWidth, totalHeight) {
      // Subrows with a negative column index are stacked above the main row, each followed by
      // accessory spacing.
      subRowColumns.filter { it.columnIndex < 0 }.forEach { wrappedMeasurable ->
        wrappedMeasurable.placeMeasuredColumn(currentYPositionOffset, xOffset = 0, textVerticalSpacing, this)
        currentYPositionOffset += wrappedMeasurable.measuredHeight + accessoryVerticalSpacing
      }

      // Columns are placed left to right in sorted index order, each aligned vertically within the
      // tallest main column's height.
      mainColumns.forEach { wrappedMeasurable ->
        wrappedMeasurable.placeMeasuredColumn(
          yPosition = currentYPositionOffset + verticalAlignment.top(
            inSpace = maxMainRowHeight,
            measuredSize = wrappedMeasurable.measuredHeight,
            lineHeightPx = lineHeightPx
          ),
          xOffset = currentXOffset,
          textVerticalSpacing, this
        )
        currentXOffset += wrappedMeasurable.measuredWidth + horizontalSpacing
      }

      currentYPositionOffset += maxMainRowHeight + accessoryVerticalSpacing

      // Subrows with a positive index go below the main row. Index zero is placed in neither pass.
      subRowColumns.filter { it.columnIndex > 0 }.forEach { wrappedMeasurable ->
        wrappedMeasurable.placeMeasuredColumn(currentYPositionOffset, xOffset = 0, textVerticalSpacing, this)
        currentYPositionOffset += wrappedMeasurable.measuredHeight + accessoryVerticalSpacing
      }
    }
  }
}
