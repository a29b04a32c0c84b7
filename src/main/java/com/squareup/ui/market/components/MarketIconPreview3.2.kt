/*
 * Renders a "Back" MarketIcon and passes previewVisualIndicationColors through the colors
 * parameter, with no modifier.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

@Composable
internal fun MarketIconPreview3() = RenderForPreview {
  MarketIcon(
    colors = previewVisualIndicationColors,
    contentDescription = "Back",
    painter = MarketIconPreview3Icon,
  )
}
