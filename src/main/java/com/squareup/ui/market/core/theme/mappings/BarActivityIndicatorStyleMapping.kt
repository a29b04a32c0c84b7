/*
 * Builds the bar activity indicator style from stylesheet tokens: a fixed width, height and corner
 * radius, with a coreFill40 track color behind a coreEmphasisFill progress color.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBarActivityIndicatorStyle
import com.squareup.ui.model.resources.mdp

/**
 * Dimension tokens convert straight to mdp without rounding, unlike the banner border tokens.
 */
internal fun mapBarActivityIndicatorStyle(stylesheet: MarketStylesheet) = with(stylesheet) {
  MarketBarActivityIndicatorStyle(
    width = dimenTokens.activityIndicatorBarWidth.mdp,
    height = dimenTokens.activityIndicatorBarHeight.mdp,
    backgroundColor = MarketColor(colorTokens.coreFill40Color),
    progressColor = MarketColor(colorTokens.coreEmphasisFillColor),
    cornerRadius = dimenTokens.activityIndicatorBarRadius.mdp
  )
}
