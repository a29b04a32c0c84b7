/*
 * Maps content card tokens into a MarketContentCardStyle: a rectangle background with fill, border
 * color, radius and border width, plus padding.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun MarketStylesheet.mapContentCard(): MarketContentCardStyle {
  // Each color is a single MarketColor wrapped in MarketStateColors, and every size comes from
  // dimenTokens through mdp, so the card's look changes only through tokens.
  return MarketContentCardStyle(
      background = RectangleStyle(
          color = MarketStateColors(MarketColor(colorTokens.contentCardBackgroundColor)),
          borderRadius = dimenTokens.contentCardBorderRadius.mdp,
          borderColor = MarketStateColors(MarketColor(colorTokens.contentCardBorderColor)),
          borderWidth = dimenTokens.contentCardBorderWidth.mdp,
      ),
      // Horizontal padding, then vertical padding.
      padding = FourDimenModel.of(
          dimenTokens.contentCardPaddingHorizontalSize.mdp,
          dimenTokens.contentCardPaddingVerticalSize.mdp
      )
  )
}
