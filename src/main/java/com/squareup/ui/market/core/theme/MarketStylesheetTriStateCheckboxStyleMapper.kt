/*
 * Wraps mapTriStateCheckboxStyle as a singleton function object, so the tri-state checkbox mapping
 * can be stored or passed as a value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle

internal object MarketStylesheetTriStateCheckboxStyleMapper :
  (MarketStylesheet) -> MarketTriStateCheckboxStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketTriStateCheckboxStyle {
    return mapTriStateCheckboxStyle(stylesheet)
  }
}
