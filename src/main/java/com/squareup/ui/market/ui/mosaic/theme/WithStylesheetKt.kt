@file:JvmName("WithStylesheetKt")

package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Allows access to the [Stylesheet] that is currently in scope, that is of the same type as the
 * [Stylesheet] specified as the type parameter.
 *
 * This method reads the [MarketContext] stored in the locals under [marketContextKey].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P, reified S : Stylesheet<*, *, *>> UiModelContext<P>.withStylesheet( // ktlint-disable fun-keyword-spacing
  noinline block: UiModelContext<*>.(S) -> Unit
) {
  // Assumes an enclosing theme has stored a MarketContext under marketContextKey.
  val context: MarketContext = locals[marketContextKey]
  // Looks the stylesheet up by the reified class, so S must match the stylesheet type the theme
  // provides.
  block(context.stylesheet(S::class))
}
