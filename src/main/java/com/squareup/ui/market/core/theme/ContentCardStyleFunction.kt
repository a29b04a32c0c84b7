/*
 * Produces the content card style by calling the mapContentCard extension on the stylesheet, with
 * no further adjustment.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapContentCard
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle

internal object ContentCardStyleFunction :
  (MarketStylesheet) -> MarketContentCardStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketContentCardStyle = stylesheet.mapContentCard()
}
