/*
 * Produces the dialog content scaffold style from a stylesheet by delegating to
 * mapDialogContentScaffoldStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle

/**
 * Kept apart from DialogContentStyleFunction, which yields the content style itself.
 */
internal object DialogContentScaffoldStyleFunction :
  (MarketStylesheet) -> MarketDialogContentScaffoldStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketDialogContentScaffoldStyle = mapDialogContentScaffoldStyle(stylesheet)
}
