/*
 * Loads the model's drawable resolved against a theme that is built from the model's style.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable

import com.squareup.ui.mosaic.drawables.getCustomDrawable

internal class StyledDrawableRef(
  val context: Context
) : ImmutableDrawableRef<StyledDrawableModel, Drawable>() {
  override fun createDrawable(model: StyledDrawableModel): Drawable {
    // Each drawable gets a fresh theme, so the context's own theme is never changed by the applied
    // style.
    val theme = context.resources.newTheme()
    theme.applyStyle(model.styleId, true)
    return context.getCustomDrawable(model.drawableId, theme)
  }
}
