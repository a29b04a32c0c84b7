/*
 * Previews a MarketIcon tinted by previewVisualIndicationColors with an indication state built
 * from isPressed set to true; the other flags keep their defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewVisualIndicationState
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewVisualIndicationColors

val MarketIconPreview5 = @Composable {
  // The painter is a lambda that returns the shared back-button preview icon.
  MarketIcon(
    iconTints = previewVisualIndicationColors,
    contentDescription = "Back",
    // Pressed
    indicationState = PreviewVisualIndicationState(
      isPressed = true
    ),
    painter = { previewBackButtonIcon }
  )
}
