/*
 * Builds the wide-viewport popover style from stylesheet tokens: background color, corner radius,
 * four-sided padding, max height, min width and appear factor. The shadow width is a fixed 8, and
 * the border is given zero width.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The appear factor turns the token percentage into a UnitFraction through fromPercentage, so the
 * token is stored as a percentage and not as a fraction.
 */
@Suppress("MagicNumber")
fun mapWideViewportPopoverStyle(stylesheet: MarketStylesheet): ModalsPopoverStyle {
  // The border uses MarketColor(0) with a width of 0.mdp, so it takes no space. Only the normal
  // state is given for both colors.
  return ModalsPopoverStyle(
    background = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(
          stylesheet.colorTokens.modalPopoverBackgroundColor
        ),
      ),
      borderColor = MarketStateColors(
        normal = MarketColor(
          0
        ),
      ),
      borderWidth = 0.mdp,
      borderRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp
    ),
    padding = FourDimenModel.absolute(
      left = stylesheet.dimenTokens.modalPopoverWideViewportPaddingLeftSize.mdp,
      top = stylesheet.dimenTokens.modalPopoverWideViewportPaddingTopSize.mdp,
      right = stylesheet.dimenTokens.modalPopoverWideViewportPaddingRightSize.mdp,
      bottom = stylesheet.dimenTokens.modalPopoverWideViewportPaddingBottomSize.mdp,
    ),
    shadowWidth = 8.mdp,
    maxHeight = stylesheet.dimenTokens.modalPopoverWideViewportMaxHeightSize.mdp,
    minWidth = stylesheet.dimenTokens.modalPopoverWideViewportMinWidthSize.mdp,
    appearSizeFactor = UnitFraction.fromPercentage(
      stylesheet.dimenTokens.modalPopoverAppearAnimationPercentage
    )
  )
}
