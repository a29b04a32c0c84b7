package com.squareup.ui.market.components.core

/**
 * E.g. "+1 more" button on [MarketSearchBar].
 */
internal object MarketAdditionalFiltersButtonId : MarketId()
