package com.squareup.ui.market.components.core

/**
 * [MarketId] applied to any content tags within MarketToggleContent.
 */
object MarketToggleId : MarketId()
