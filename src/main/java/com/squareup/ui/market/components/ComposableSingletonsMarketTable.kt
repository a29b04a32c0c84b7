/*
 * Holds fixed composable lambdas for a four-column preview table. lambda_1 and lambda_6 each
 * render MarketTable with lambda_5, which adds one header row built by lambda_2 and one data row
 * built by lambda_4. The select cell in column 3 of the data row uses lambda_3 to draw its
 * options.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

object `ComposableSingletons$MarketTableKt` {
  internal val lambda_1: @Composable () -> Unit = {
    MarketTable(
        columnCount = 4, content = lambda_5
    )
  }

  /**
   * It ignores both the column index and the modifier, so every header cell shows the same
   * "Component" label.
   */
  internal val lambda_2: @Composable MarketTableHeaderRowScope.(
    Int, Modifier
  ) -> Unit = { _, _ ->
    Text(text = TextValue("Component"))
  }

  internal val lambda_3: @Composable (
    Int, String, () -> Unit
  ) -> Unit = { _, _, _ ->
    Text(text = TextValue("Header 3"))
  }

  // Preview cell for each column of the data row.
  internal val lambda_4: @Composable MarketTableBodyRowScope.(
    Int, Modifier
  ) -> Unit =
    { columnIndex, modifier ->
      when (columnIndex) {
        0 -> TextCell(text = TextValue("Text data"), modifier = modifier)
        // Columns 1 and 2 differ only in the starting text and in the extra trailing "Text input
        // (hint)" argument that column 2 passes.
        1 -> InputCell(
          TextFieldValue("query"),
          { },
          "",
          modifier,
          true
        )
        2 -> InputCell(
          TextFieldValue(),
          { },
          "",
          modifier,
          true,
          "Text input (hint)"
        )
        // The option list is empty, and lambda_3 draws the same fixed text whatever index, label
        // or callback it receives.
        3 -> SelectCell(
          title = "Select",
          options = persistentListOf(),
          onOptionSelected = { },
          optionRenderer = lambda_3,
          modifier = modifier
        )
      }
    }

  internal val lambda_5: @Composable MarketTableScope.() -> Unit = {
    HeaderRow(content = lambda_2)
    DataRow(content = lambda_4)
  }

  /**
   * Builds the same table as lambda_1.
   */
  internal val lambda_6: @Composable () -> Unit = {
    MarketTable(
        columnCount = 4, content = lambda_5
    )
  }
}
