/*
 * Builds the block into its own drawable model and adds it to this context, wrapped with the given
 * width and height.
 */
@file:JvmName("IntrinsicSizeDrawableModelKt")

package com.squareup.ui.mosaic.drawables

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels

fun DrawableModelContext.intrinsicSize(
  width: DimenModel,
  height: DimenModel,
  block: DrawableModelContext.() -> Unit
) {
  add(IntrinsicSizeDrawableModel(width, height, DrawableModels.drawable(block)))
}
