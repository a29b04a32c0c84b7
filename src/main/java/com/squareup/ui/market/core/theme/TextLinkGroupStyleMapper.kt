/*
 * Combines a stylesheet with text link style inputs into a text link group style; both values go
 * unchanged to mapTextLinkGroupStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle

internal object TextLinkGroupStyleMapper : (MarketStylesheet, TextLinkStyleInputs) -> MarketTextLinkGroupStyle {

  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: TextLinkStyleInputs
  ) = mapTextLinkGroupStyle(stylesheet, inputs)
}
