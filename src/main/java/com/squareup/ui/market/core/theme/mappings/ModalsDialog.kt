package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Builds the modal dialog style. The 464 width, 12 corner radius and 0.8 fade opacity are
 * literals, while the height cap and the equal spacing400 padding on all four sides come from the
 * stylesheet spacings.
 */
fun mapDialogStyle(stylesheet: MarketStylesheet): MarketModalDialogStyle =
  MarketModalDialogStyle(
    maxHeight = stylesheet.spacings.spacing200,
    width = 464.mdp,
    backgroundFadeOpacity = 0.8f,
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors { normal(stylesheet.colors.surface20) },
      cornerRadii = 12.mdp
    ),
    paddingTop = stylesheet.spacings.spacing400,
    paddingRight = stylesheet.spacings.spacing400,
    paddingBottom = stylesheet.spacings.spacing400,
    paddingLeft = stylesheet.spacings.spacing400
  )
