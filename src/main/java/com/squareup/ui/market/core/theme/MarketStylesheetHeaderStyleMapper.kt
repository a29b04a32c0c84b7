/*
 * Exposes mapHeaderStyle as a stateless singleton (MarketStylesheet) -> MarketHeaderStyle function
 * object.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle

internal object MarketStylesheetHeaderStyleMapper : (MarketStylesheet) -> MarketHeaderStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketHeaderStyle {
    return mapHeaderStyle(stylesheet)
  }
}
