package com.squareup.ui.market.components.core

/**
 * IDs for components used to scaffold the layout of a row component using [MarketRowScaffold].
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public data object MarketRowScaffoldId : MarketId()
