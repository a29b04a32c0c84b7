/*
 * Builds the drag handle style from the stylesheet's color tokens. Its only setting is a state
 * color list: the core blue fill while pressed, and the core fill 20 color in every other state.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle

internal fun mapDragHandleStyle(
  stylesheet: MarketStylesheet
): MarketDragHandleStyle {
  return MarketDragHandleStyle(
      colors = MarketStateColors {
        // The pressed entry comes ahead of normal, the same more-specific-first order that the
        // field border colors depend on.
        pressed(MarketColor(stylesheet.colorTokens.coreBlueFillColor))
        normal(MarketColor(stylesheet.colorTokens.coreFill20Color))
      }
  )
}
