/*
 * Wraps mapDialogStyle in a stateless singleton function object, so the stylesheet-to-dialog-style
 * conversion can be passed wherever a (MarketStylesheet) -> MarketModalDialogStyle is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle

internal object MarketStylesheetDialogStyleMapper : (MarketStylesheet) -> MarketModalDialogStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketModalDialogStyle {
    return mapDialogStyle(stylesheet)
  }
}
