/*
 * Singleton function value that derives the stylesheet's animation settings by delegating to the
 * animations mapping.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapAnimations

internal object AnimationsMapper : (MarketStylesheet) -> MarketStylesheet.Animations {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketStylesheet.Animations {
    return mapAnimations(stylesheet)
  }
}
