/*
 * Draws one header cell showing the column's title from columns, using the same change-bit check
 * as the body cell to decide whether to draw or skip.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

/** Header cell showing the column title; the last column is aligned to the end. */
internal class MarketTableHeaderCell(
  private val columns: List<String>
) : (MarketTableHeaderRowScope, Int, Modifier, Composer, Int) -> Unit {
  override fun invoke(
    scope: MarketTableHeaderRowScope,
    columnIndex: Int,
    modifier: Modifier,
    composer: Composer,
    changed: Int
  ) {
    // Change flags: two bits per parameter, used to decide whether the cell can be skipped.
    var dirty = changed

    if (changed and 0b0110 == 0) dirty = changed or
        if (composer.changed(scope)) 0b0100 else 0b0010
    if (changed and 0b00110000 == 0) dirty = dirty or if (composer.changed(columnIndex)) 0b00100000 else 0b00010000

    if (changed and 0b0110000000 == 0) dirty = dirty or if (composer.changed(modifier)) 0b0100000000 else 0b0010000000
    // The body runs unless the composer is skipping and the masked dirty bits equal the all-same
    // pattern; the trace start and end calls are paired only inside this branch.
    if (!composer.skipping or (dirty and 0b010010010011 != 0b010010010010)) {
      if (isTraceInProgress()) {
        traceEventStart(
            508187128,
            dirty,
            -1,
            "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketTableKt.lambda-1" +
                ".<anonymous>.<anonymous>.<anonymous> (MarketTable.kt:729)"
        )
      }
      // columns[columnIndex] throws IndexOutOfBoundsException for an index outside the list, so
      // callers must pass only indexes of existing columns. With three titles, index 2 is aligned
      // to the end.
      scope.Cell(
          content = TextValue(columns[columnIndex]),
          modifier = modifier,
          alignment =
        if (columnIndex == columns.lastIndex) CellAlignment.END
        else CellAlignment.START
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
