/*
 * Stores a MarketContext in Mosaic Locals under one shared key and reads it back. withEntry
 * returns Locals carrying the context, and stylesheet looks that context up and asks it for a
 * stylesheet by type.
 */
package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.mosaic.core.Key
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.withEntry

typealias MarketContextMosaicKey = Key<MarketContext>

/**
 * This single object is the key that both writes and lookups must use.
 */
val marketContextKey: MarketContextMosaicKey = object : MarketContextMosaicKey("MarketContext") {}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun Locals.withEntry(marketContext: MarketContext) = withEntry(marketContextKey, marketContext)

/**
 * S is reified so that its class can be handed to the context's stylesheet lookup at runtime.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <reified S : Stylesheet<*, *, *>> Locals.stylesheet(): S =
  get(marketContextKey).stylesheet(S::class)
