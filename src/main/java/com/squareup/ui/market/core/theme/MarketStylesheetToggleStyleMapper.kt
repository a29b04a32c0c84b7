/*
 * Wraps mapToggle as a singleton function object, so the toggle style mapping can be passed as a
 * plain value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapToggle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle

internal object MarketStylesheetToggleStyleMapper :
  (MarketStylesheet) -> MarketToggleStyle {

  override fun invoke(stylesheet: MarketStylesheet): MarketToggleStyle =
    mapToggle(stylesheet)
}
