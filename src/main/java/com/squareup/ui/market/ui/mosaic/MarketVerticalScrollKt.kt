package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Adds support for scrolling vertically within a mosaic tree.
 *
 * Set [fillViewport] to true if you want the content of the [ScrollView] to be stretched to its
 * height.
 *
 * @param fillViewport true to stretch the content to fill the [ScrollView]'s height.
 * @param style Style to apply to this object
 * @param block the [ScrollView]'s children
 */
@Deprecated(
  message = "Prefer marketNestedVerticalScroll",
  replaceWith = ReplaceWith(
    expression = "marketNestedVerticalScroll(fillViewport, style, block)",
    imports = [
      "com.squareup.ui.market.ui.mosaic.marketNestedVerticalScroll"
    ]
  )
)
/**
 * block must add exactly one child, since binding requires one and later adds overwrite earlier
 * ones.
 */
fun <P : Any> UiModelContext<P>.marketVerticalScroll(
  fillViewport: Boolean = false,
  style: MarketVerticalScroll.Style? = null,
  block: (MarketVerticalScroll.Model<P>.() -> Unit)
) {
  // The parent's locals are copied onto the model before block runs, so child models built in
  // block can read them.
  MarketVerticalScroll.Model(
    params = createParams(),
    fillViewport = fillViewport,
    style = style
  )
    .locals(this.locals)
    .also(block)
    .also(this::add)
}
