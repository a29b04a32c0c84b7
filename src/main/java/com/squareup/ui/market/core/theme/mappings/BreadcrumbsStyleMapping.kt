package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs

/**
 * Maps the stylesheet to a Breadcrumbs style. The inputs tell us which paging tabs style
 * should be used as the base.
 */
internal fun mapBreadcrumbsStyle(
  stylesheet: MarketStylesheet,
  inputs: MarketBreadcrumbsStyleInputs
): MarketBreadcrumbsStyle {
  // The breadcrumbs reuse the paging tabs style selected by the inputs as their base; only the
  // content color is fixed to fill20 for every state.
  val paging = stylesheet.pagingTabsStyle[inputs.pagingTabsInputs]
  return MarketBreadcrumbsStyle(
    paging,
    separatorColor = MarketStateColors(stylesheet.colors.fill20)
  )
}
