package com.squareup.ui.market.core.theme.styles

/**
 * Style inputs for MarketPagingTabs.
 */
public data class MarketPagingTabsStyleInputs(
  val tabSize: TabSize = TabSize.MEDIUM,
)
