package com.squareup.ui.market.components.core

/**
 * Marks a [MarketId] that stays the same from release to release, so that it may tag the semantics
 * nodes of its component for tests and accessibility services to find them by.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class StableMarketSemanticsId
