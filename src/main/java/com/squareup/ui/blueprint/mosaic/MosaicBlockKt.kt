/*
 * Adds a mosaic block to a blueprint context, using that context's block params and locals, after
 * the caller's block has set its model.
 */
package com.squareup.ui.blueprint.mosaic

import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.mosaic.core.locals

fun <P> BlueprintContext<P>.model(
  wrapHorizontally: Boolean = true,
  wrapVertically: Boolean = true,
  block: MosaicBlock<P>.() -> Unit
) {
  val model = MosaicBlock(createBlockParams(), wrapHorizontally, wrapVertically).locals(locals)
  model.block()
  add(model)
}
