/*
 * Creates the drawable for a SimpleDrawableModel by loading its resource id through
 * getCustomDrawable, using the context given at construction.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable

import com.squareup.ui.mosaic.drawables.getCustomDrawable

internal class SimpleDrawableRef(
  val context: Context
) : ImmutableDrawableRef<SimpleDrawableModel, Drawable>() {
  override fun createDrawable(model: SimpleDrawableModel): Drawable {
    return context.getCustomDrawable(model.resId)
  }
}
