/*
 * Preview of the empty state with primary text and the shared buttons, omitting secondary text
 * entirely.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewEmptyStateNoSecondaryText() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    buttons = PreviewEmptyStateButtons
  )
}
