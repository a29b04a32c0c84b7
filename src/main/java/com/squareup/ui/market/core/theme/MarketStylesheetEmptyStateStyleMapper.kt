/*
 * Presents mapEmptyStateStyle as a stateless singleton function, so callers can hold the
 * stylesheet-to-empty-state-style conversion as a plain function value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle

internal object MarketStylesheetEmptyStateStyleMapper : (MarketStylesheet) -> MarketEmptyStateStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketEmptyStateStyle {
    return mapEmptyStateStyle(stylesheet)
  }
}
