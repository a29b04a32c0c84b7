/*
 * Runs the block against the new outset model, so its one child lands in subModel before the model
 * joins the outer context.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.mosaic.core.DrawableModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public inline fun DrawableModelContext.outset(
  outset: FourDimenModel,
  block: DrawableModelContext.() -> Unit
) {
  add(OutsetDrawableModel(outset).apply(block))
}
