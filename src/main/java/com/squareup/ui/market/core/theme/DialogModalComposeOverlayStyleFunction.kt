/*
 * Produces the modal overlay style for dialogs from a stylesheet via mapDialogModalOverlayStyle in
 * the overlays mappings.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapDialogModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

internal object DialogModalComposeOverlayStyleFunction :
  (MarketStylesheet) -> MarketModalOverlayStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketModalOverlayStyle = mapDialogModalOverlayStyle(stylesheet)
}
