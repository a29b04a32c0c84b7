package com.squareup.ui.market.core.theme.styles

/**
 * @param pagingTabsInputs the inputs to dictate the main [MarketPagingTabsStyle].
 */
data class MarketBreadcrumbsStyleInputs(val pagingTabsInputs: MarketPagingTabsStyleInputs)
