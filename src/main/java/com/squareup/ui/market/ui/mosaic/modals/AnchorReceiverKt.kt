package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Wraps the model added in [block] and, each time it is bound, provides a reference to the
 * Android View it has produced to the provided [receiver].
 *
 * The receiver at this point has its [AnchorReceiver.view] field populated, and can be used
 * elsewhere, e.g. as the anchor view of a dialog.
 *
 * There may only be one entry in this view.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public inline fun <P : Any> UiModelContext<P>.anchor(
  receiver: AnchorReceiver,
  block: (UiModelContext<P>) -> Unit,
) {
  val anchor =
    AnchorModel(createParams(), receiver)
  // Passes this context's locals on to the anchor, which block then receives as its context.
  val context = anchor.locals(locals)
  block(context)
  // Added only after block has run, so the anchor already holds its single wrapped model.
  add(context)
}
