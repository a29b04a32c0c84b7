/*
 * Builds a tab badge style from a stylesheet and a badge style by delegating to mapTabBadgeStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTabBadgeStyle
import com.squareup.ui.market.core.theme.styles.BadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle

/**
 * Map a [MarketStylesheet] style to a [MarketBadgeStyle]
 */
internal object TabBadgeStyleMapper : (MarketStylesheet, BadgeStyle) -> MarketBadgeStyle {

  override operator fun invoke(
    stylesheet: MarketStylesheet,
    style: BadgeStyle
  ) = stylesheet.run {
    // run puts the stylesheet in scope as receiver; only the badge style is passed explicitly.
    mapTabBadgeStyle(style)
  }
}
