/*
 * Drawable model holding a single resource id, drawn by SimpleDrawableRef.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

internal data class SimpleDrawableModel(
  var resId: Int = 0
) : DrawableModel() {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> = SimpleDrawableRef(context)
}
