/*
 * Builds the modal blade style from a stylesheet. The background color, width and four-sided
 * padding come from the wide-viewport blade tokens, each converted with mdp. Only the shadow width
 * is a fixed value.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

@Suppress("MagicNumber")
fun mapBladeStyle(stylesheet: MarketStylesheet): ModalsBladeStyle {
  // The trailing -1f is passed by position after the named arguments, so it fills the fifth
  // parameter of ModalsBladeStyle. Reordering that constructor would change which field it sets.
  return ModalsBladeStyle(
    background = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(
          stylesheet.colorTokens.modalBladeBackgroundColor
        ),
      )
    ),
    shadowWidth = 20.mdp,
    width = stylesheet.dimenTokens.modalBladeWideViewportWidthSize.mdp,
    padding = FourDimenModel.absolute(
      left = stylesheet.dimenTokens.modalBladeWideViewportPaddingLeftSize.mdp,
      top = stylesheet.dimenTokens.modalBladeWideViewportPaddingTopSize.mdp,
      right = stylesheet.dimenTokens.modalBladeWideViewportPaddingRightSize.mdp,
      bottom = stylesheet.dimenTokens.modalBladeWideViewportPaddingBottomSize.mdp
    ),
    -1f
  )
}
