/*
 * Draws one body cell of a table of people, choosing the text by column and adding a company or
 * street subtitle and a state detail for fixed row indexes. invoke first merges the caller's
 * change bits with the composer's own comparisons into dirty. It then either draws a TextCell
 * through the row scope or skips to the group end, with trace events around the drawing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

/**
 * Body cell for one person: name, e-mail or phone number by column, with a subtitle and
 * trailing detail shown only for some rows.
 */
internal class MarketTableDataCell(
  private val item: MarketTablePerson,
  private val columns: List<String>,
  private val itemIndex: Int
) : (MarketTableBodyRowScope, Int, Modifier, Composer, Int) -> Unit {
  override fun invoke(
    scope: MarketTableBodyRowScope,
    columnIndex: Int,
    modifier: Modifier,
    composer: Composer,
    changed: Int
  ) {
    // Change flags: two bits per parameter, used to decide whether the cell can be skipped.
    var dirty = changed

    // When a parameter's two bits are zero, the caller did not know whether it changed, so
    // composer.changed decides: 0b100 means changed and 0b010 means same. Here dirty still equals
    // changed.
    if (changed and 0b0110 == 0) dirty = changed or
        if (composer.changed(scope)) 0b0100 else 0b0010
    if (changed and 0b00110000 == 0) dirty = dirty or if (composer.changed(columnIndex)) 0b00100000 else 0b00010000

    if (changed and 0b0110000000 == 0) dirty = dirty or if (composer.changed(modifier)) 0b0100000000 else 0b0010000000
    // Skipping needs bits 1, 4, 7 and 10 set and bit 0 clear. For example, with changed at 0 and
    // all three arguments unchanged, dirty is 0b0010010010; bit 10 is missing, so the body runs.
    if (!composer.skipping or (dirty and 0b010010010011 != 0b010010010010)) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1914191383,
            dirty,
            -1,
            "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketTableKt" +
                ".lambda-1.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> " +
                "(MarketTable.kt:742)"
        )
      }
      // Column 0 shows the name, column 1 the e-mail, and every other index the phone number. Only
      // the last column is aligned to the end, for example index 2 when there are three columns.
      scope.TextCell(
          content = TextValue(
              when (columnIndex) {
                0 -> item.name
                1 -> item.email
                else -> item.phoneNumber
              }
          ),
          modifier = modifier,
          alignment =
        if (columnIndex == columns.lastIndex) CellAlignment.END
        else CellAlignment.START,
          subtitle =
        when (columnIndex) {
          // Rows 2, 3, 6 and 7 pass ifTrue a block giving the company here and the street name
          // under the e-mail; a null result goes through let unchanged, so those cells get no
          // subtitle.
          0 -> ifTrue((itemIndex == 2 || itemIndex == 3) || (itemIndex == 6 || itemIndex == 7))
          {
            MarketTableCompanyName(
                item
            )
          }
          1 -> ifTrue((itemIndex == 2 || itemIndex == 3) || (itemIndex == 6 || itemIndex == 7))
          {
            MarketTableStreetName(
                item
            )
          }
          else -> null
        }?.let { TextValue(it) },
          trailingDetail =
        when (columnIndex) {
          // The state detail appears only in column 1 and uses its own row set, 6, 7, 10 and 11,
          // so rows 6 and 7 can carry both a subtitle and a detail.
          1 -> ifTrue((itemIndex == 6 || itemIndex == 7) || (itemIndex == 10 || itemIndex == 11))
          {
            MarketTableState(
                item
            )
          }
          else -> null
        }?.let { TextValue(it) }
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached only while the composer is skipping and the masked bits match, so the cell drawn
      // earlier is kept.
      composer.skipToGroupEnd()
    }
  }
}
