package com.squareup.ui.market.components.core

/** See [MarketBarActivityIndicator]. */
data object MarketBarActivityIndicatorId : MarketId()
