/*
 * Wraps mapWideViewportPopoverStyle as a singleton function object that returns the popover style
 * for wide viewports from a stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapWideViewportPopoverStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle

internal object MarketStylesheetWideViewportPopoverStyleMapper :
  (MarketStylesheet) -> ModalsPopoverStyle {
  override fun invoke(stylesheet: MarketStylesheet): ModalsPopoverStyle {
    return mapWideViewportPopoverStyle(stylesheet)
  }
}
