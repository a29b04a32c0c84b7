/*
 * Preview of the empty state with primary and secondary text and the shared buttons, passing no
 * custom top content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewEmptyStateSecondaryOnly() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = PreviewEmptyStateButtons
  )
}
