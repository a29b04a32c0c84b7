/*
 * Adds a RectangleDrawableModel to a DrawableModelContext, either from arguments or by configuring
 * a default model in a receiver block.
 */
@file:JvmName("RectangleDrawableModelKt")

package com.squareup.ui.mosaic.drawables

import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableModelContext

/**
 * Creates a rectangular, possibly rounded, shape drawable.
 */
fun DrawableModelContext.rectangle(
  width: DimenModel? = null,
  height: DimenModel? = null,
  color: ColorModel = FixedColorModel(0),
  strokeWidth: DimenModel = 0.mpx,
  strokeColor: ColorModel = FixedColorModel(0),
  cornerRadius: DimenModel = 0.mpx
) {
  // Here strokeWidth is non-null with a default of 0.mpx, while the model's own default is null.
  add(
      RectangleDrawableModel(
          width,
          height,
          color,
          strokeWidth,
          strokeColor,
          cornerRadius
      )
  )
}

fun DrawableModelContext.rectangle(block: RectangleDrawableModel.() -> Unit) {
  // The block changes a fresh model, so any fields it leaves unset keep the model defaults.
  add(RectangleDrawableModel().apply(block))
}
