/*
 * Turns a screen content width choice into a maximum width and a horizontal padding from the
 * stylesheet spacings. Bottom padding is zero for every width.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.model.resources.mdp

/**
 * Maps market stylesheet and [ScreenContent.ContentWidth] to [MarketScreenContentStyle]
 */
internal fun mapScreenContentStyle(
  marketStylesheet: MarketStylesheet,
  contentWidth: ScreenContent.ContentWidth,
) = MarketScreenContentStyle(
  maxWidth =
  when (contentWidth) {
    // Regular content is capped at 600 and Wide at 1246; Fluid passes null, so no maximum width is
    // set here.
    ScreenContent.ContentWidth.Regular -> 600.mdp
    ScreenContent.ContentWidth.Wide -> 1246.mdp
    ScreenContent.ContentWidth.Fluid -> null
  },
  contentHorizontalPadding =
  when (contentWidth) {
    // Regular uses spacing200, and both Wide and Fluid fall to spacing300.
    ScreenContent.ContentWidth.Regular -> marketStylesheet.spacings.spacing200
    else -> marketStylesheet.spacings.spacing300
  },
  contentBottomPadding = 0.mdp
)
