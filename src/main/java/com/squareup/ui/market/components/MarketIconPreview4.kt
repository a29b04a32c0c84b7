/*
 * Previews the same MarketIcon setup as the enabled case, but with isEnabled set to false, so
 * previewVisualIndicationColors is resolved against a disabled state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewVisualIndicationState
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewVisualIndicationColors

val MarketIconPreview4 = @Composable {
  // The painter is a lambda that returns the shared back-button preview icon.
  MarketIcon(
    iconTints = previewVisualIndicationColors,
    contentDescription = "Back",
    // Disabled
    indicationState = PreviewVisualIndicationState(
      isEnabled = false
    ),
    painter = { previewBackButtonIcon }
  )
}
