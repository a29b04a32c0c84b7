package com.squareup.ui.market.components.core

/**
 * IDs for components used internally by [MarketTextLink] to construct the component. We don't
 * want [MarketText] ids to conflict with [MarketTextLink] ids because Market uses stable LayoutNode
 * ids, so we include any unique ids for child components used by [MarketTextLink].
 */
@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketTextLinkGroupId : MarketId()
