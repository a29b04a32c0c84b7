package com.squareup.ui.market.components.core

/**
 * [MarketId] which can be used for any components inside a MarketTimeSelectField that need
 * to define ids.
 */
data object MarketTimeSelectFieldId : MarketId()
