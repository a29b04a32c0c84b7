package com.squareup.ui.market.components.core

/**
 * See [MarketButton].
 */
internal object MarketButtonId : MarketId()
