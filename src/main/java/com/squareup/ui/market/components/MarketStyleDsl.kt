package com.squareup.ui.market.components

/**
 * Marks the Market builder scopes (such as [MarketTextLinkGroupScope]) so that a builder lambda
 * can't call the members of an enclosing builder scope by accident.
 */
@DslMarker
annotation class MarketStyleDsl
