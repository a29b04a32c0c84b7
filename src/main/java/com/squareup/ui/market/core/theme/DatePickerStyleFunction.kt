/*
 * Produces the date picker style from a stylesheet, and the block body just returns
 * mapDatePickerStyle's result.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle

internal object DatePickerStyleFunction : (MarketStylesheet) -> MarketDatePickerStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketDatePickerStyle {
    return mapDatePickerStyle(stylesheet)
  }
}
