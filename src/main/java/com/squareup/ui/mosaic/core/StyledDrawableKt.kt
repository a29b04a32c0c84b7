/*
 * Adds a drawable model that pairs a drawable id with a theme style id.
 */
package com.squareup.ui.mosaic.core

internal val NO_DRAWABLE = 0

fun DrawableModelContext.styled(
  drawableId: Int,
  styleId: Int
) {
  add(StyledDrawableModel(drawableId, styleId))
}
