package com.squareup.ui.mosaic.drawables

import android.graphics.drawable.Drawable
import com.squareup.ui.internal.utils.drawables.DrawableWrapper

/**
 * Draws [drawable] and reports [width] and [height] (in pixels) as its intrinsic size, whatever
 * the wrapped drawable reports itself.
 */
class IntrinsicSizeDrawable(
  drawable: Drawable,
  private val width: Int,
  private val height: Int
) : DrawableWrapper(drawable) {
  override fun getIntrinsicWidth(): Int = width

  override fun getIntrinsicHeight(): Int = height
}
