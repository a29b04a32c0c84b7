/*
 * Singleton id marking the field container among Market components.
 */
package com.squareup.ui.market.components.core

data object MarketFieldContainerId: MarketId()
