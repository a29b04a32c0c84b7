package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by the [MarketQrCode] component to construct the button.
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketQrCodeId : MarketId()
