/*
 * Singleton id marking the header container among Market components.
 */
package com.squareup.ui.market.components.core

data object MarketHeaderContainerId : MarketId()
