package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * @param pagingTabsStyle the style for the breadcrumb paging tabs.
 * @param separatorColor the color for the separator between items.
 */
data class MarketBreadcrumbsStyle(
  val pagingTabsStyle: MarketPagingTabsStyle,
  val separatorColor: MarketStateColors
)
