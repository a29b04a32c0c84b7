/*
 * Adds a new masked model to the enclosing context, after the block has configured it.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.mosaic.core.DrawableModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public inline fun DrawableModelContext.masked(
  block: MaskedDrawableModel.() -> Unit
) {
  add(MaskedDrawableModel().apply(block))
}
