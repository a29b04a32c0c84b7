/*
 * Preview of an empty state topped by an icon, with primary and secondary text and the shared
 * two-button group.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.previewCustomIcon

@Preview
@Composable
private fun PreviewEmptyStateIconTopContent() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = PreviewEmptyStateButtons,
    customTopContent = CustomTopContent.Icon(IconData("Icon", { previewCustomIcon }))
  )
}
