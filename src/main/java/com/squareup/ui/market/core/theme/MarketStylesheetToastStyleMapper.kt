/*
 * Wraps mapToastStyle as a two-argument function object, so callers can pass the toast style
 * mapping wherever a (MarketStylesheet, ToastType) -> MarketToastStyle is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.mappings.mapToastStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle

internal object MarketStylesheetToastStyleMapper :
  (MarketStylesheet, ToastType) -> MarketToastStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    toastType: ToastType
  ): MarketToastStyle {
    // Both arguments go through unchanged.
    return mapToastStyle(stylesheet, toastType)
  }
}
