/*
 * Maps action-card design tokens from a MarketStylesheet into a MarketActionCardStyle, with one
 * background rectangle for each interaction state plus padding. All four rectangles share the same
 * background color and corner radius. Only the border color and border width change between the
 * normal, selected, disabled and pressed states.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Each RectangleStyle sets only the normal slot of its MarketStateColors, so the card's states are
 * expressed as four separate rectangles. The pressed rectangle takes the hover-state border
 * tokens. For padding, the horizontal token is passed to FourDimenModel.of first and the vertical
 * token second.
 */
internal fun mapActionCard(stylesheet: MarketStylesheet): MarketActionCardStyle {
  // The normal rectangle uses the content card's border color and width tokens rather than
  // action-card ones, so changing content card borders also changes this card's resting border.
  return MarketActionCardStyle(
    normalBackgroundStyle = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      borderColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.contentCardBorderColor)
      ),
      borderWidth = stylesheet.dimenTokens.contentCardBorderWidth.mdp,
      borderRadius = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    selectedBackgroundStyle = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      borderColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBorderSelectedStateColor)
      ),
      borderWidth = stylesheet.dimenTokens.actionCardBorderSelectedStateWidth.mdp,
      borderRadius = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    disabledBackgroundStyle = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      borderColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBorderDisabledStateColor)
      ),
      borderWidth = stylesheet.dimenTokens.actionCardBorderDisabledStateWidth.mdp,
      borderRadius = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    pressedBackgroundStyle = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBackgroundColor)
      ),
      borderColor = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.actionCardBorderHoverStateColor)
      ),
      borderWidth = stylesheet.dimenTokens.actionCardBorderHoverStateWidth.mdp,
      borderRadius = stylesheet.dimenTokens.actionCardBorderRadius.mdp
    ),
    padding = FourDimenModel.of(
      stylesheet.dimenTokens.actionCardPaddingHorizontalSize.mdp,
      stylesheet.dimenTokens.actionCardPaddingVerticalSize.mdp
    )
  )
}
