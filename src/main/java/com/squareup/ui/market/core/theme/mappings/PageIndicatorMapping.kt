package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.model.resources.mdp

/**
 * Dot width and height come from the same token, so dots are square; the selected dot uses its own
 * size token for both sides.
 */
internal fun mapPageIndicatorStyle(stylesheet: MarketStylesheet) =
  MarketPageIndicatorStyle(
      dotColor = MarketColor(stylesheet.colorTokens.pageIndicatorDotColor),
      selectedDotColor = MarketColor(stylesheet.colorTokens.pageIndicatorSelectedColor),
      padding = stylesheet.dimenTokens.pageIndicatorSpacingSize.mdp,
      dotHeight = stylesheet.dimenTokens.pageIndicatorDotSize.mdp,
      selectedDotHeight = stylesheet.dimenTokens.pageIndicatorSelectedSize.mdp,
      dotWidth = stylesheet.dimenTokens.pageIndicatorDotSize.mdp,
      selectedDotWidth = stylesheet.dimenTokens.pageIndicatorSelectedSize.mdp
  )
