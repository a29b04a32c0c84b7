package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.mosaic.core.Key
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.withEntry

typealias MarketContextMosaicKey = Key<MarketContext>

val MarketContextKey: MarketContextMosaicKey = object : MarketContextMosaicKey() {}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun Locals.withEntry(marketContext: MarketContext) = withEntry(MarketContextKey, marketContext)

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <reified S : Stylesheet<*, *, *>> Locals.stylesheet(): S =
  get(MarketContextKey).stylesheet(S::class)
