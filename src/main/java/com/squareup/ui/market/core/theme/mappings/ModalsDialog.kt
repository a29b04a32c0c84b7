/*
 * Builds the modal dialog style from the stylesheet's named colors and spacings. It uses a fixed
 * 464 width, 12 corner radius and 0.8 dim amount.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * All four paddings reuse spacing400, and spacing200 sets the minimum margin at the sides.
 * Changing one side means replacing only that argument.
 */
fun mapDialogStyle(stylesheet: MarketStylesheet): MarketModalDialogStyle =
  MarketModalDialogStyle(
    minSidesMargin = stylesheet.spacings.spacing200,
    width = 464.mdp,
    dimAmount = 0.8f,
    background = RectangleStyle(
      color = MarketStateColors { normal(stylesheet.colors.surface20) },
      borderRadius = 12.mdp
    ),
    topPadding = stylesheet.spacings.spacing400,
    rightPadding = stylesheet.spacings.spacing400,
    bottomPadding = stylesheet.spacings.spacing400,
    leftPadding = stylesheet.spacings.spacing400
  )
