/*
 * Derives the checkbox style from a stylesheet alone, exposed as a stateless singleton usable
 * wherever a one-argument lambda is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle

internal object CheckboxStyleMapper :
  (MarketStylesheet) -> MarketCheckboxStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketCheckboxStyle {
    return mapCheckboxStyle(stylesheet)
  }
}
