/*
 * Wraps another drawable model and gives it a fixed intrinsic width and height; the drawable is
 * built through IntrinsicSizeDrawableRef.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableRef

internal data class IntrinsicSizeDrawableModel(
  val width: DimenModel,
  val height: DimenModel,
  val subModel: DrawableModel,
) : DrawableModel() {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return IntrinsicSizeDrawableRef(context)
  }
}
