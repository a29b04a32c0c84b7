/*
 * Combines a stylesheet with text link style inputs into a single text link style via
 * mapTextLinkStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle

internal object TextLinkStyleMapper : (MarketStylesheet, TextLinkStyleInputs) -> MarketTextLinkStyle {

  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: TextLinkStyleInputs
  ) = mapTextLinkStyle(stylesheet, inputs)
}
