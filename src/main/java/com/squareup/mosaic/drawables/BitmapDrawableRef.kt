/*
 * Draws the bitmap given at construction as a BitmapDrawable that uses the context's resources for
 * density. The model passed to createDrawable is not read.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.ui.mosaic.core.ImmutableDrawableRef

class BitmapDrawableRef(
  private val context: Context,
  private val bitmap: Bitmap,
) : ImmutableDrawableRef<BitmapDrawableModel, Drawable>() {

  override fun createDrawable(model: BitmapDrawableModel): BitmapDrawable = BitmapDrawable(context.resources, bitmap)
}
