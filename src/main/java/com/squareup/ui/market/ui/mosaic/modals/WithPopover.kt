package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * A [WithDialogs] building a Popover.
 *
 * @param onDismiss It will be triggered if dismissed
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.withPopover(
  onDismiss: () -> Unit = {},
  block: WithDialogs.Model<P>.() -> Unit
) {
  // Locals are copied from this context before the block runs, so the model's children see the
  // same locals as the caller.
  val model = WithDialogs.Model(createParams(), onDismiss).locals(locals)
  block(model)
  // The model is added only after the block has filled it in.
  add(model)
}
