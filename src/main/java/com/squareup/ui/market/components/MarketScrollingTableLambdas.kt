/*
 * Builds a sample scrolling table with ten columns, a header row and 50 data rows, where the first
 * column is frozen. previewContent remembers a list of column sizes and passes it to
 * MarketScrollingTable with a scroll state and tableContent. tableContent places the header row,
 * using headerRowContent, above a LazyColumn whose rows each use dataRowContent. Both cell lambdas
 * align cells the same way.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

private val headerRowContent: (@Composable MarketTableHeaderRowScope.(
  index: Int,
  modifier: Modifier
) -> Unit) = { index, modifier ->
  val alignment = when (index) {
    // Index 0 aligns to END and every other index aligns to START.
    0 -> CellAlignment.END
    else -> CellAlignment.START
  }
  Cell(
    text = TextValue("Header"),
    modifier = modifier,
    alignment = alignment,
  )
}

private val dataRowContent: (@Composable MarketTableBodyRowScope.(
  index: Int,
  modifier: Modifier
) -> Unit) = { index, modifier ->
  val alignment = when (index) {
    // The label includes the index, so index 3 shows "Col: 3".
    0 -> CellAlignment.END
    else -> CellAlignment.START
  }
  TextCell(
    text = TextValue("Col: $index"),
    modifier = modifier,
    alignment = alignment,
  )
}

/**
 * Every one of the 50 lazy rows reuses the same dataRowContent lambda.
 */
private val tableContent: (@Composable MarketScrollingTableScope.() -> Unit) = {
  HeaderRow(content = headerRowContent)
  LazyColumn(
    content = {
      items(
        count = 50,
        itemContent = { DataRow(dataRowContent) }
      )
    }
  )
}

// Sample table with ten columns and a frozen first column
private val previewContent: @Composable () -> Unit = {
  val items = remember {
    // remember builds the list once and keeps it across recompositions.
    persistentListOf<CellSize>().builder()
      .apply {
        // Indices 0 to 9 give one Small size followed by nine Large sizes, so columnCount is 10.
        repeat(10) { size -> if (size == 0) add(CellSize.Small) else add(CellSize.Large) }
      }
      .build()
  }

  MarketScrollingTable(
    columnCount = items.size,
    freezeType = TableFreezeType.FIRST_COLUMN,
    items = items,
    scrollState = rememberScrollState(),
    content = tableContent
  )
}
