/*
 * Renders a "Back" MarketIcon with previewVisualIndicationColors as its tints and no modifier, so
 * MarketIcon's default modifier applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

@Composable
internal fun MarketIconPreview2() = RenderForPreview {
  MarketIcon(
    iconTints = previewVisualIndicationColors,
    contentDescription = "Back",
    painter = MarketIconPreview2Icon,
  )
}
