/*
 * Builds a list of composable samples, each laying out MarketButtons in a GridScaffold with 4dp
 * dividers and placing every button through Modifier.cell inside the scaffold's scope. The first
 * and third fill a 4-by-3 grid one cell per button, and the second mixes single cells with
 * spanning ones.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketButton

internal val GridSamples = buildList {
  add(
    @Composable {
      GridScaffold(
        rows = 4,
        columns = 3,
        dividerSize = DpSize(4.dp, 4.dp),
      ) {
        // The outer 1..4 matches rows = 4 and the inner 1..3 matches columns = 3; subtracting one
        // gives zero-based cells, so label [1, 1] goes to cell(0, 0).
        for (column in 1..4) {
          for (row in 1..3) {
            MarketButton("[$column, $row]", onClick = {}, modifier = Modifier.cell(column - 1, row - 1))
          }
        }
      }
    }
  )

  add(
    @Composable {
      GridScaffold(
        rows = 3,
        columns = 3,
        dividerSize = DpSize(4.dp, 4.dp),
      ) {
        @Composable
        fun GridScaffoldScope.CellButton(
          column: Int,
          row: Int,
          width: Int = 1,
          height: Int = 1,
          text: String = "[$column, $row]"
        ) {
          // The order here is row, column, height, width, so CellButton(0, 1, height = 2) becomes
          // cell(1, 0, 2, 1).
          MarketButton(text, onClick = {}, modifier = Modifier.cell(row, column, height, width))
        }

        CellButton(0, 0)
        CellButton(0, 1, height = 2, text = "Taller\nbutton")
        CellButton(1, 0)
        CellButton(1, 1, width = 2)
        CellButton(1, 2)
        CellButton(2, 0)
        CellButton(2, 2)
      }
    }
  )

  add(
    @Composable {
      GridScaffold(
        rows = 4,
        columns = 3,
        dividerSize = DpSize(4.dp, 4.dp),
      ) {
        for (column in 1..4) {
          for (row in 1..3) {
            MarketButton("[$column, $row]", onClick = {}, modifier = Modifier.cell(column - 1, row - 1))
          }
        }
      }
    }
  )
}
