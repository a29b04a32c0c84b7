@file:JvmName("CircleDrawableModelKt")

package com.squareup.ui.mosaic.drawables

import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableModelContext

/**
 * Draws a Circle. The size is used for both the width and height.
 */
fun DrawableModelContext.circle(
  size: DimenModel? = null,
  color: ColorModel = FixedColorModel(0),
  strokeWidth: DimenModel = 0.mpx,
  strokeColor: ColorModel = FixedColorModel(0),
) {
  // Defaults give a zero-width stroke and color 0 for fill and stroke, so a bare call adds a
  // circle with no visible fill or outline.
  add(
    CircleDrawableModel(
      size = size,
      color = color,
      strokeWidth = strokeWidth,
      strokeColor = strokeColor,
    )
  )
}

/**
 * Creates a [CircleDrawableModel] and passes to lambda for configuration.
 */
inline fun DrawableModelContext.circle(block: CircleDrawableModel.() -> Unit) {
  add(CircleDrawableModel().apply(block))
}
