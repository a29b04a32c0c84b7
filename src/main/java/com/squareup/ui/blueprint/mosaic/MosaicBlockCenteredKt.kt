package com.squareup.ui.blueprint.mosaic

import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.CenterBlock
import com.squareup.ui.blueprint.center

/**
 * Adds a model as [model] does; when [centered], it sits in a [CenterBlock] that centers it
 * vertically in the space its parent gives it.
 */
fun <P> BlueprintContext<P>.model(
  centered: Boolean,
  block: MosaicBlock<*>.() -> Unit
) {
  if (centered) {
    center(type = CenterBlock.Type.VERTICALLY) { model(block = block) }
  } else {
    model(block = block)
  }
}
