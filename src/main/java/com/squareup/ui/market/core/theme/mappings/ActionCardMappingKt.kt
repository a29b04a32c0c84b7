package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Maps the action card tokens onto four rectangle styles. Only one style applies to a card at a
 * time, depending on its state.
 */
internal fun mapActionCard(stylesheet: MarketStylesheet): MarketActionCardStyle {
  // All four styles share the background color and corner radius, so switching state changes only
  // the border color and width.
  return MarketActionCardStyle(
    screenClickableArea = RectangleStyle(
      backgroundColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      strokeColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.contentCardBorderColor)
      ),
      strokeWidth = stylesheet.dimenTokens.contentCardBorderWidth.mdp,
      roundedCornerShape = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    selectedCard = RectangleStyle(
      backgroundColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      strokeColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBorderSelectedStateColor)
      ),
      strokeWidth = stylesheet.dimenTokens.actionCardBorderSelectedStateWidth.mdp,
      roundedCornerShape = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    disabledCard = RectangleStyle(
      backgroundColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      strokeColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBorderDisabledStateColor)
      ),
      strokeWidth = stylesheet.dimenTokens.actionCardBorderDisabledStateWidth.mdp,
      roundedCornerShape = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    hoveredCard = RectangleStyle(
      backgroundColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      strokeColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBorderHoverStateColor)
      ),
      strokeWidth = stylesheet.dimenTokens.actionCardBorderHoverStateWidth.mdp,
      roundedCornerShape = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    contentPadding = FourDimenModel.of(
      stylesheet.dimenTokens.actionCardPaddingHorizontalSize.mdp,
      stylesheet.dimenTokens.actionCardPaddingVerticalSize.mdp
    )
  )
}
