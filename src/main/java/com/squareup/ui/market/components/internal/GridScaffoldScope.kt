/*
 * Provides Modifier.cell, which attaches CellData for position and spans, each span defaulting to
 * one.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.Modifier

internal object GridScaffoldScope {

  internal fun Modifier.cell(
    row: Int,
    column: Int,
    rowSpan: Int = 1,
    colSpan: Int = 1
  ): Modifier = this then CellData(row, column, rowSpan, colSpan)
}
