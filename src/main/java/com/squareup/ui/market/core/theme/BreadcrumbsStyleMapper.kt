/*
 * Maps a stylesheet together with breadcrumbs style inputs to a breadcrumbs style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs

internal object BreadcrumbsStyleMapper :
  (MarketStylesheet, MarketBreadcrumbsStyleInputs) -> MarketBreadcrumbsStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: MarketBreadcrumbsStyleInputs
  ): MarketBreadcrumbsStyle {
    // Inputs travel unchanged, so whatever distinguishes one breadcrumbs style from another lies
    // in the inputs object.
    return mapBreadcrumbsStyle(stylesheet, inputs)
  }
}
