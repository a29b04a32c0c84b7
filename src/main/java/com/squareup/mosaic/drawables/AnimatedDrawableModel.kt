/*
 * Describes an animated vector drawable by resource id and looping flag. The builder extension
 * adds one to a drawable model context, and the model renders through an AnimatedDrawableRef.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableRef

data class AnimatedDrawableModel(
  var drawableId: Int = 0,
  var loopAnimation: Boolean,
) : DrawableModel() {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> =
    AnimatedDrawableRef(context)
}

fun DrawableModelContext.animatedResource(
  drawableId: Int,
  loopAnimation: Boolean,
) {
  return add(AnimatedDrawableModel(drawableId, loopAnimation))
}
