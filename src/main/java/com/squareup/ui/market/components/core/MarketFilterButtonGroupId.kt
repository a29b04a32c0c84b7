package com.squareup.ui.market.components.core

/**
 * Singleton id marking the filter button group among Market components.
 */
object MarketFilterButtonGroupId: MarketId()
