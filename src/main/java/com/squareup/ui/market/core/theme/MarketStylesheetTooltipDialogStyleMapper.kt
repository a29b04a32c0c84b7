/*
 * Exposes mapTooltipDialogStyle as a function object whose result is typed as the general anchored
 * dialog style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTooltipDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle

internal object MarketStylesheetTooltipDialogStyleMapper :
  (MarketStylesheet) -> MarketAnchoredDialogStyle {

  override fun invoke(stylesheet: MarketStylesheet): MarketAnchoredDialogStyle {
    // The object keeps no state, so each call hands the stylesheet straight to the mapping.
    return mapTooltipDialogStyle(stylesheet)
  }
}
