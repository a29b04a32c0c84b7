/*
 * Renders a single MarketItemTile for previews, taking the variant and availability from the
 * preview data and the title and initials from the caller.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketItemTilePreviewOne(
  previewData: PreviewDataProvider.PreviewData,
  title: String,
  initials: String,
  onClick: () -> Unit = MarketItemTilePreviewOnClick,
  onRemove: () -> Unit = MarketItemTilePreviewOnRemove
) {
  // The secondary text is fixed, and both callbacks fall back to the no-op objects unless the
  // caller passes its own.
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
