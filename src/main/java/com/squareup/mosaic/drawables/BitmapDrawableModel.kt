/*
 * Wraps a bitmap in a drawable model. The bitmap builder extension adds one to a drawable model
 * context, and the model passes its bitmap to the BitmapDrawableRef it creates.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import android.graphics.Bitmap
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableRef

data class BitmapDrawableModel(private var bitmap: Bitmap) : DrawableModel() {

  override fun createDrawableRef(context: Context): DrawableRef<*, *> = BitmapDrawableRef(context, bitmap)
}

fun DrawableModelContext.bitmap(bitmap: Bitmap) {
  return add(BitmapDrawableModel(bitmap))
}
