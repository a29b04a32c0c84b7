/*
 * Previews a MarketIcon tinted by previewVisualIndicationColors, passing an indication state with
 * isEnabled set to true, so the tint chosen comes from that state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewVisualIndicationState
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewVisualIndicationColors

val MarketIconPreview3 = @Composable {
  // The painter is a lambda that returns the shared back-button preview icon.
  MarketIcon(
    iconTints = previewVisualIndicationColors,
    contentDescription = "Back",
    // Enabled
    indicationState = PreviewVisualIndicationState(
      isEnabled = true
    ),
    painter = { previewBackButtonIcon }
  )
}
