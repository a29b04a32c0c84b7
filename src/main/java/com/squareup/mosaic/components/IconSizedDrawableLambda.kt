/*
 * Draws an icon resource at a square size, passing iconSize as both intrinsic dimensions and
 * letting IconDrawableLambda supply the image.
 */
package com.squareup.mosaic.components

import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.drawables.intrinsicSize

internal class IconSizedDrawableLambda(
  private val iconSize: FixedDimen,
  private val drawableRes: Int
) : (DrawableModelContext) -> Unit {
  override fun invoke(drawable: DrawableModelContext) {
    drawable.intrinsicSize(iconSize, iconSize, IconDrawableLambda(drawableRes))
  }
}
