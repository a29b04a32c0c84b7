/*
 * Builds a scroll model from the receiver's params, gives it the receiver's locals, and runs block
 * so that a child can be added through the model's add. It then adds the finished model to the
 * receiver.
 */
@file:JvmName("MarketNestedVerticalScrollKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Renders a vertical scrolling element implemented from Android's [NestedScrollView].
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/deprecation")
inline fun <P : Any> UiModelContext<P>.marketNestedVerticalScroll(
  fillViewport: Boolean = false,
  style: MarketVerticalScroll.Style? = null,
  block: MarketNestedVerticalScroll.Model<P>.() -> Unit
) {
  MarketNestedVerticalScroll.Model(
      params = createParams(),
      fillViewport = fillViewport,
      style = style
  )
      .locals(locals)
      .apply(block)
      .also { add(it) }
}
