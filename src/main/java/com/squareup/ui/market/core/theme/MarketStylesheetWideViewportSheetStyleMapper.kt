/*
 * Wraps mapWideViewportSheetStyle as a singleton function object that returns the modal sheet
 * style for wide viewports from a stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapWideViewportSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

internal object MarketStylesheetWideViewportSheetStyleMapper :
  (MarketStylesheet) -> ModalSheetStyle {
  override fun invoke(stylesheet: MarketStylesheet): ModalSheetStyle {
    return mapWideViewportSheetStyle(stylesheet)
  }
}
