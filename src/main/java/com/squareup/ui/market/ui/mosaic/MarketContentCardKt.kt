/*
 * Builds a content card model from created params and the given style, copies this context's
 * locals onto it, applies the configuration block, then adds it to the context.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
public inline fun <P : Any> UiModelContext<P>.contentCard(
  style: MarketContentCardStyle = marketStylesheet().contentCardStyle,
  block: MarketContentCard.Model<P>.() -> Unit,
) {
  add(MarketContentCard.Model(createParams(), style).locals(locals).apply(block))
}
