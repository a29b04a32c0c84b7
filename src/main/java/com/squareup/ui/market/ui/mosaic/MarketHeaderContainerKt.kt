package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a header container to the UI model. This container manages a fixed header at the top and a
 * scrollable UI model beneath it.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
inline fun <P : Any> UiModelContext<P>.marketHeaderContainer(
  noinline header: (OneUiModelContext<Unit>.() -> Unit)? = null,
  noinline scrollable: (OneUiModelContext<Unit>.() -> Unit)? = null,
  block: MarketHeaderContainer.Model<P>.() -> Unit = {}
) {
  // Locals are set before the header and scrollable lambdas run, because both build child models
  // from them.
  add(MarketHeaderContainer.Model(createParams()).locals(locals).apply {
    header?.let { header(it) }
    scrollable?.let { scrollable(it) }
    // The block runs last, so anything it sets overrides the header or scrollable given as
    // parameters.
    block()
  })
}
