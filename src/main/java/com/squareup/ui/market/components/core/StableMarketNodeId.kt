package com.squareup.ui.market.components.core

/**
 * Marks a [MarketId] that stays the same from release to release and tags both the layout node and
 * the semantics node of its component, as [StableMarketLayoutNodeId] and [StableMarketSemanticsId]
 * do each for one.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class StableMarketNodeId
