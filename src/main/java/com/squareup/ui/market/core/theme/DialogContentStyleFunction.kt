/*
 * Produces the dialog content style from a stylesheet, returning mapDialogContentStyle's result
 * directly.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle

internal object DialogContentStyleFunction : (MarketStylesheet) -> MarketDialogContentStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketDialogContentStyle {
    return mapDialogContentStyle(stylesheet)
  }
}
