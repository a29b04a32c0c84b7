package com.squareup.ui.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * A [DrawableProvider] that obtains a [Drawable] from the local Android `res` directory.
 */
data class ResourceDrawableProvider(@DrawableRes val drawableId: Int) : DrawableProvider {
  override fun toDrawable(context: Context): Drawable {
    // Asserting non-null turns a missing drawable into an immediate exception here rather than a
    // later null failure.
    return context.getDrawable(drawableId)!!
  }
}
