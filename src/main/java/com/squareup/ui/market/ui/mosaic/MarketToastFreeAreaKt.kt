package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Tracks the position and size of the view as it changes, and pushes the associated bounds onto the
 * nearest [ToastServiceUI][com.squareup.ui.market.core.components.toasts.ToastServiceUI] as a toast-free area.
 * This can be used to manually force toasts to avoid certain areas.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-retirement")
public fun <P : Any> UiModelContext<P>.marketToastFreeArea(
  block: MarketToastFreeArea.Model<P>.() -> Unit
) {
  val m = MarketToastFreeArea.Model(createParams()).locals(locals)
  // The block runs before add, so the sub-model it sets through add is in place when the model is
  // attached.
  m.block()
  add(m)
}
