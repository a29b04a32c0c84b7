package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.ui.mosaic.theme.marketContextKey
import com.squareup.ui.mosaic.core.UiModelContext

/** Return the given [Stylesheet] type when available. */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public inline fun <reified S : Stylesheet<*, *, *>> UiModelContext<*>.stylesheet(): S =
  locals[marketContextKey].stylesheet(S::class)

/** Returns the current root of the [Stylesheet]. */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun UiModelContext<*>.marketStylesheet(): MarketStylesheet =
  locals[marketContextKey].stylesheet(MarketStylesheet::class)
