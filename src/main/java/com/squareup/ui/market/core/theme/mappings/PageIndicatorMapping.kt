/*
 * Turns stylesheet color and dimension tokens into a page-indicator style. Width and height come
 * from the same token in each state: pageIndicatorDotSize when unselected and
 * pageIndicatorSelectedSize when selected. Each dot's bounds are therefore as wide as they are
 * tall, and only the size changes on selection.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.model.resources.mdp

internal fun mapPageIndicatorStyle(stylesheet: MarketStylesheet) =
  MarketPageIndicatorStyle(
      fill = MarketColor(stylesheet.colorTokens.pageIndicatorDotColor),
      fillSelected = MarketColor(stylesheet.colorTokens.pageIndicatorSelectedColor),
      spacing = stylesheet.dimenTokens.pageIndicatorSpacingSize.mdp,
      height = stylesheet.dimenTokens.pageIndicatorDotSize.mdp,
      heightSelected = stylesheet.dimenTokens.pageIndicatorSelectedSize.mdp,
      width = stylesheet.dimenTokens.pageIndicatorDotSize.mdp,
      widthSelected = stylesheet.dimenTokens.pageIndicatorSelectedSize.mdp
  )
