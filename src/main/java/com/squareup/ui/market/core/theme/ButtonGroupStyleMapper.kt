/*
 * Singleton function value deriving the button group style from a stylesheet alone, with no
 * per-call inputs or stored state.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle

internal object ButtonGroupStyleMapper :
  (MarketStylesheet) -> MarketButtonGroupStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketButtonGroupStyle {
    return mapButtonGroupStyle(stylesheet)
  }
}
