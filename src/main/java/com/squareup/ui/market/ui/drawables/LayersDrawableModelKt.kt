@file:JvmName("LayersDrawableModelKt")

package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModelContext

/**
 * Convenience method that creates a [LayersDrawableModel], adds it as a child, and builds
 * it.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
inline fun DrawableModelContext.layers(
  width: DimenModel? = null,
  height: DimenModel? = null,
  block: LayersDrawableModel.() -> Unit
) {
  // The layers model is filled by the block before it is added, so the parent receives it with
  // every layer in place.
  val layers = LayersDrawableModel(width, height)
  layers.block()
  // Adding with no layers and no width or height would fail later, because the ref then sizes the
  // drawable from the first layer.
  add(layers)
}
