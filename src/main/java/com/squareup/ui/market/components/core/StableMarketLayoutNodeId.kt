package com.squareup.ui.market.components.core

/**
 * Marks a [MarketId] that stays the same from release to release, so that it may tag the layout
 * nodes of its component (as a layout id) for the code that measures and places them.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class StableMarketLayoutNodeId
