/*
 * Base ref whose createDrawable builds the shape through the subclass's createShape, then applies
 * the model's optional intrinsic size.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.mosaic.core.ImmutableDrawableRef

abstract class ShapeDrawableRef<M : ShapeDrawableModel>(
  val context: Context
) : ImmutableDrawableRef<M, Drawable>() {

  abstract fun createShape(model: M): Drawable

  override fun createDrawable(model: M): Drawable {
    val drawable = createShape(model)
    val width = model.width
    val height = model.height
    // Wrapping needs both dimensions; if either is null, the bare shape is returned.
    return if (width != null && height != null) {
      IntrinsicSizeDrawable(
          drawable,
          width.toSize(context),
          height.toSize(context)
      )
    } else {
      drawable
    }
  }
}
