/*
 * Wraps a drawable so that a pending Picasso bitmap load is cancelled once the drawable is hidden.
 */
package com.squareup.mosaic.drawables

import android.graphics.drawable.Drawable
import com.squareup.noho.DrawableWrapper
import com.squareup.picasso3.BitmapTarget
import com.squareup.picasso3.Picasso

internal class PicassoDrawableWrapper(
  private val picasso: Picasso,
  private val target: BitmapTarget,
  child: Drawable,
) : DrawableWrapper(child) {
  override fun setVisible(
    visible: Boolean,
    restart: Boolean,
  ): Boolean {
    // Cancels only when the drawable is hidden without a restart; showing it again starts no new
    // request here.
    if (!restart && !visible) {
      // The drawable has become invisible. Cancel the bitmap load.
      picasso.cancelRequest(target)
    }

    return super.setVisible(visible, restart)
  }
}
