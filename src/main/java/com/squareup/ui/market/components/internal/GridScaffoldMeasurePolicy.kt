/*
 * Lays out children in a uniform grid of rows by columns, with fixed divider gaps, and each child
 * fills the rectangle from its first cell to the last cell it spans. Width is settled before
 * height, because the intrinsic height depends on the width. Intrinsic sizes take the largest
 * share any child needs per cell and give every cell that size. The final size is split into equal
 * float cell rectangles and rounded to pixels. Each child is then measured with fixed constraints
 * for its span and placed at its top-left cell.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * dividerSize.width is the gap between columns and dividerSize.height the gap between rows; rows
 * and columns must both be positive.
 */
internal class GridScaffoldMeasurePolicy(
  val rows: Int,
  val columns: Int,
  val dividerSize: Size
) : MeasurePolicy {

  init {
    require(rows > 0) { "Rows expected to be positive." }
    require(columns > 0) { "Columns expected to be positive." }
  }

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // A width that is not fixed comes from the intrinsic width at maxHeight, then clamped into the
    // constraints.
    val width = when {
      constraints.hasFixedWidth -> constraints.maxWidth
      else -> constraints.constrainWidth(intrinsicWidth(measurables, constraints.maxHeight))
    }
    val height = when {
      constraints.hasFixedHeight -> constraints.maxHeight
      else -> constraints.constrainHeight(intrinsicHeight(measurables, width))
    }

    // Rounding each float edge separately keeps neighbouring cells aligned; e.g. width 100, 3
    // columns, divider 10 gives cells of 26.67, so the second column spans 36.67..63.33 and rounds
    // to 37..63.
    val grid = calculateCellCoordinates(IntSize(width, height)).round()
    // Every child must carry CellData from Modifier.cell and lie inside the grid, otherwise
    // measuring throws.
    val placeables = measurables.map { measurable ->
      val cellData = measurable.parentData as? CellData ?: throw IllegalArgumentException(
        "Children nodes are expected to be decorated with Modifier.cell(...)."
      )

      require(cellData.fitsIn(rows, columns)) {
        "Node outside coordinates (rows=$rows, columns=$columns): $cellData."
      }

      // Spanning from the first cell's top-left to the last cell's bottom-right includes the
      // dividers inside the span.
      val topLeft = grid.topLeftFor(cellData)
      val bottomRight = grid.bottomRightFor(cellData)
      val cellWidth = bottomRight.x - topLeft.x
      val cellHeight = bottomRight.y - topLeft.y
      // Cell sizes go negative when dividers exceed the space, e.g. width 10, 3 columns, divider
      // 10 gives (10 - 20) / 3 = -3.33, hence the clamp to zero.
      topLeft to measurable.measure(
        Constraints.fixed(
          width = cellWidth.coerceAtLeast(0),
          height = cellHeight.coerceAtLeast(0)
        )
      )
    }

    return layout(width, height) {
      placeables.forEach { (topLeft, placeable) ->
        placeable.placeRelative(topLeft)
      }
    }
  }

  private fun Grid<Rect>.round() = map { rect ->
    IntRect(
      rect.left.roundToInt(),
      rect.top.roundToInt(),
      rect.right.roundToInt(),
      rect.bottom.roundToInt()
    )
  }

  /**
   * Min and max intrinsics both use the same calculation.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int = intrinsicHeight(measurables, width)

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int = intrinsicWidth(measurables, height)

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int = intrinsicHeight(measurables, width)

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int = intrinsicWidth(measurables, height)

  /**
   * Each child is asked for its widest need at the height of its row span, and that width is then
   * split back into a per-column share.
   */
  internal fun intrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
    val cellSize = extractCellSizeFor(height, dividerSize.height, rows).toInt()
    val columnWidths = FloatArray(columns) { 0f }
    measurables.forEach { measurable ->
      val cellData = measurable.parentData as CellData
      val widthCellContainer = composeSizeFor(cellSize, dividerSize.height, cellData.rowSpan)
      val widthCell = measurable.maxIntrinsicWidth(widthCellContainer.toInt().coerceAtLeast(0))
      // E.g. a child spanning 2 columns that needs 110 with divider 10 asks (110 - 10) / 2 = 50 of
      // each column.
      val width = extractCellSizeFor(widthCell, dividerSize.width, cellData.colSpan)
      cellData.columnsUsed
          .forEach { columnIndex -> columnWidths[columnIndex] = max(columnWidths[columnIndex], width) }
    }
    // Every column gets the width of the widest one.
    val maxWidth = columnWidths.maxOrNull()!!
    // E.g. widest column 50, 3 columns, divider 10 gives 150 + 20 = 170; maxOrNull cannot be null
    // since columns is positive.
    return maxWidth.roundToInt() * columns + (dividerSize.width.roundToInt() * (columns - 1))
  }

  fun intrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
    // An unbounded width stays Constraints.Infinity, so no arithmetic runs on the sentinel and
    // children get an unbounded width.
    val cellSize = width.takeIf { it != Constraints.Infinity }
        ?.let { extractCellSizeFor(it, dividerSize.width, columns) }
        ?.toInt() ?: width
    val rowHeights = FloatArray(rows) { 0f }
    measurables.forEach { measurable ->
      val cellData = measurable.parentData as CellData
      val cellWidth = if (cellSize == Constraints.Infinity) {
        cellSize
      } else {
        composeSizeFor(cellSize, dividerSize.width, cellData.colSpan)
            .toInt()
      }
          .coerceAtLeast(0)
      val heightCell = measurable.maxIntrinsicHeight(cellWidth)
      // A child's height is split over its row span just as widths are split over columns.
      val height = extractCellSizeFor(heightCell, dividerSize.height, cellData.rowSpan)
      cellData.rowsUsed
          .forEach { row -> rowHeights[row] = max(rowHeights[row], height) }
    }
    // Every row gets the height of the tallest one.
    val maxHeight = rowHeights.maxOrNull()!!.roundToInt()
    // E.g. tallest row 40, 2 rows, divider 8 gives 80 + 8 = 88.
    return composeSizeFor(maxHeight, dividerSize.height, rows).roundToInt()
  }

  private fun calculateCellCoordinates(totalSize: IntSize): Grid<Rect> {
    val cellSize = Size(
        extractCellSizeFor(totalSize.width, dividerSize.width, columns),
        extractCellSizeFor(totalSize.height, dividerSize.height, rows)
    )

    // The cell at (row, column) starts at column * (cell width + divider) and row * (cell height +
    // divider).
    return Grid(rows, columns) { row, column ->
      val topLeft = Offset(
          column * (cellSize.width + dividerSize.width),
          row * (cellSize.height + dividerSize.height)
      )

      Rect(topLeft, Offset(topLeft.x + cellSize.width, topLeft.y + cellSize.height))
    }
  }

  fun Grid<IntRect>.topLeftFor(cellData: CellData): IntOffset {
    return get(cellData.row, cellData.column).topLeft
  }

  fun Grid<IntRect>.bottomRightFor(cellData: CellData): IntOffset {
    // The last covered index is start + span - 1, e.g. column 1 with colSpan 2 ends in column 2.
    val columnTo = cellData.column - 1 + cellData.colSpan
    val rowTo = cellData.row - 1 + cellData.rowSpan
    return get(rowTo, columnTo).bottomRight
  }

  companion object {
    // Size of a single cell when `total` is shared by `cells` cells separated by dividers.
    internal fun extractCellSizeFor(total: Int, dividerSize: Float, cells: Int): Float =
      (total - (dividerSize * (cells - 1))) / cells

    // Total size of `cells` cells of `cellSize` including the dividers between them.
    internal fun composeSizeFor(cellSize: Int, dividerSize: Float, cells: Int): Float =
      cellSize * cells + (dividerSize * (cells - 1))
  }
}
