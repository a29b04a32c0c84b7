/*
 * Titles the header cells of a four-column table by column index; columns 1 and 2 share one title,
 * and any index outside 0..3 draws no cell.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

@Composable
private fun MarketTableHeaderRowScope.MarketTableHeaderContent(
  index: Int,
  modifier: Modifier,
) {
  when (index) {
    0 -> Cell(TextValue("Text Cell"), modifier)
    1 -> Cell(TextValue("Text Input"), modifier)
    2 -> Cell(TextValue("Text Input"), modifier)
    3 -> Cell(TextValue("Selection"), modifier)
  }
}
