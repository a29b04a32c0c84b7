/*
 * Turns a stylesheet plus an icon button variant into an icon button style by passing both to
 * mapSubtleButtonStyle; the object holds no state.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.mappings.mapSubtleButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

/**
 * Map a [MarketStylesheet] style to a [MarketIconButtonStyle]
 */
internal object SubtleButtonStyleMapper : (MarketStylesheet, IconButton.Variant) -> MarketIconButtonStyle {

  override operator fun invoke(
    stylesheet: MarketStylesheet,
    variant: IconButton.Variant
  ) = stylesheet.run {
    // Inside run, this is the same stylesheet passed to invoke.
    mapSubtleButtonStyle(this, variant)
  }
}
