/*
 * Lays out composable content as a grid with a set number of rows and columns, with divider gaps
 * between cells. The divider size is converted to pixels and, together with the row and column
 * counts, builds a remembered GridScaffoldMeasurePolicy that is handed to Layout. Preview
 * composables follow, then an error message for undecorated children.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * Arranges [content] in a grid of [rows] by [columns] cells, leaving [dividerSize] between them.
 *
 * Any nodes inside [content] are required to be decorated using [Modifier.cell].
 */
@Composable
internal fun GridScaffold(
  rows: Int,
  columns: Int,
  modifier: Modifier = Modifier,
  dividerSize: DpSize = DpSize.Zero,
  content: @Composable GridScaffoldScope.() -> Unit,
) {
  val density = LocalDensity.current
  // Converted with the current density, so a density change gives new pixel sizes and a fresh
  // policy.
  val dividerSizePx = with(density) { dividerSize.toSize() }
  // Keyed on all three inputs, so the policy is rebuilt only when one of them changes.
  val measurePolicy = remember(rows, columns, dividerSizePx) {
    GridScaffoldMeasurePolicy(rows, columns, dividerSizePx)
  }
  // Content runs with GridScaffoldScope as its receiver.
  Layout(
    content = { GridScaffoldScope.content() },
    modifier = modifier,
    measurePolicy = measurePolicy,
  )
}

/**
 * Empty content exercises the grid without any children.
 */
@Composable
fun PreviewGridScaffold() {
  MarketPreviewWrapper(previewMarketThemes()) {
    GridScaffold(rows = 2, columns = 2) {}
  }
}

@Composable
fun SpansPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    GridScaffold(rows = 3, columns = 3) {}
  }
}

@Composable
fun MaxSizePreview() {
  // Both the wrapper and the grid fill the max size, so the grid receives the full available
  // constraints.
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    GridScaffold(rows = 2, columns = 2, modifier = Modifier.fillMaxSize()) {}
  }
}

/**
 * Error text for a child laid out without Modifier.cell data.
 */
private const val CHILDREN_EXPECTED_TO_HAVE_CELL_DATA =
  "Children nodes are expected to be decorated with Modifier.cell(...)."
