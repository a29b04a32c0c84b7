/*
 * Sets a drawable model to a plain drawable resource; IconSizedDrawableLambda wraps it to fix its
 * size.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.simple

internal class IconDrawableLambda(
  private val drawableRes: Int
) : (DrawableModelContext) -> Unit {
  override fun invoke(drawable: DrawableModelContext) {
    drawable.simple(drawableRes)
  }
}
