/*
 * Adds three MarketButtons with no-op clicks to a Column, and only the first one's label uses the
 * Pair's first element.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
internal fun ColumnScope.HorizontalAlignmentPreviewContent(
  arrangement: Pair<String, Alignment.Horizontal>,
) {
  MarketButton(
    text = "Horizontal arrangement ${arrangement.first}",
    onClick = {},
  )

  // Buttons 2 and 3 keep the same labels whatever pair is passed.
  MarketButton(
    text = "Button 2",
    onClick = {},
  )

  MarketButton(
    text = "Button 3",
    onClick = {},
  )
}
