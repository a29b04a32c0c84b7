/*
 * Fixed-size row-major grid whose cells are built once by an initializer and read by row and
 * column with bounds checks.
 */
package com.squareup.ui.market.components.internal

internal class Grid<T>(
  val rows: Int,
  val columns: Int,
  initializer: (row: Int, column: Int) -> T
) {
  private val cells = List(rows * columns) { index ->
    val (row, column) = indexToRowColumn(index)
    initializer(row, column)
  }

  operator fun get(
    row: Int,
    column: Int
  ): T = cells[rowColumnToIndex(row, column)]

  private fun rowColumnToIndex(
    row: Int,
    column: Int
  ): Int {
    require(row in 0 until rows) { "Row expected to be in [0, $rows). It's $row" }
    require(column in 0 until columns) { "Column expected to be in [0, $columns). It's $column" }

    // Row-major: with 3 columns, (1, 2) maps to index 5.
    return row * columns + column
  }

  private fun indexToRowColumn(index: Int): Pair<Int, Int> {
    // Inverse of rowColumnToIndex: index 5 with 3 columns gives (1, 2).
    val row = index / columns
    val column = index % columns
    return row to column
  }
}
