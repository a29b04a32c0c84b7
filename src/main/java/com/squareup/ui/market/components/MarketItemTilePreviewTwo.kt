/*
 * Renders a single MarketItemTile for previews, combining the variant and availability from the
 * preview data with the title and initials the caller gives.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketItemTilePreviewTwo(
  previewData: PreviewDataProvider.PreviewData,
  title: String,
  initials: String,
  onClick: () -> Unit = MarketItemTilePreviewOnClick,
  onRemove: () -> Unit = MarketItemTilePreviewOnRemove
) {
  // Only the title and initials vary between calls, because the secondary text is always the same
  // literal.
  MarketItemTile(
    variant = previewData.variant,
    availability = previewData.availability,
    title = title,
    initials = initials,
    secondaryText = "Secondary text",
    onClick = onClick,
    onRemove = onRemove,
  )
}
