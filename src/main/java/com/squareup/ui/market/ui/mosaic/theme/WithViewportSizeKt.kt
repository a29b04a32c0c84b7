@file:JvmName("WithViewportSizeKt")

package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Adds a model whose [block] receives the current [ViewportSize], carrying over this context's locals.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P: Any> UiModelContext<P>.withViewportSize(
  noinline block: UiModelContext<*>.(ViewportSize) -> Unit,
) {
  // Copying this context's locals lets the block still reach values such as the Market context.
  add(
    WithViewportSize.Model(
      params = createParams(),
      generateLambda = block,
    ).locals(locals)
  )
}
