/*
 * Stateless singleton that derives the modals blade style from a stylesheet by delegating to the
 * blade mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle

internal object BladeStyleMapper : (MarketStylesheet) -> ModalsBladeStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): ModalsBladeStyle {
    return mapBladeStyle(stylesheet)
  }
}
