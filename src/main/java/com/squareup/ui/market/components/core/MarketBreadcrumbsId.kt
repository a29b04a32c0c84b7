package com.squareup.ui.market.components.core

/** See [MarketBreadcrumbs]. */
data object MarketBreadcrumbsId : MarketId()
