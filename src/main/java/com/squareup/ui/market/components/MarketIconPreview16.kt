/*
 * Renders a "Back" MarketIcon tinted with previewVisualIndicationColors and passes no modifier, so
 * MarketIcon's default modifier applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewVisualIndicationColors

@Composable
internal fun MarketIconPreview16() = RenderForPreview {
  MarketIcon(
    iconTints = previewVisualIndicationColors,
    contentDescription = "Back",
    painter = MarketIconPreview16Icon,
  )
}
