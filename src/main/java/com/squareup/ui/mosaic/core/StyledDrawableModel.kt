/*
 * Drawable model pairing a drawable id with a style id; both default to NO_DRAWABLE.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

internal data class StyledDrawableModel(
  var drawableId: Int = NO_DRAWABLE,
  var styleId: Int = NO_DRAWABLE
) : DrawableModel() {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> = StyledDrawableRef(context)
}
