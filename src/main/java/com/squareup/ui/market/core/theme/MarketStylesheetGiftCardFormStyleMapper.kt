/*
 * Packages mapGiftCardFormStyle as a singleton function object that maps a MarketStylesheet to a
 * MarketGiftCardFormStyle and holds no state of its own.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle

internal object MarketStylesheetGiftCardFormStyleMapper : (MarketStylesheet) -> MarketGiftCardFormStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketGiftCardFormStyle {
    return mapGiftCardFormStyle(stylesheet)
  }
}
