/*
 * Resolves the model against the stored context: the inner model becomes the wrapped drawable, and
 * width and height become sizes for an IntrinsicSizeDrawable.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.mosaic.core.ImmutableDrawableRef

internal class IntrinsicSizeDrawableRef(val context: Context) :
  ImmutableDrawableRef<IntrinsicSizeDrawableModel, Drawable>() {
  override fun createDrawable(model: IntrinsicSizeDrawableModel): IntrinsicSizeDrawable {
    val subDrawable = model.subModel.toDrawable(context)
    val width = model.width.toSize(context)
    val height = model.height.toSize(context)

    return IntrinsicSizeDrawable(subDrawable, width, height)
  }
}
