/*
 * Adds a TintedDrawableModel built by block to this drawable context.
 */
package com.squareup.ui.mosaic.core

import com.squareup.ui.model.resources.ColorModel

public fun DrawableModelContext.tinted(
  color: ColorModel,
  block: DrawableModelContext.() -> Unit
) {
  add(TintedDrawableModel(color).apply(block))
}
