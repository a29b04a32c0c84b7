/*
 * Supplies one singleton MarketId subtype, annotated like its sibling id objects.
 */
package com.squareup.ui.market.components.core

@StableMarketLayoutNodeId
@StableMarketSemanticsId
public object MarketTagId : MarketId()
