/*
 * Adds a model for the given drawable resource id to the context.
 */
package com.squareup.ui.mosaic.core

fun DrawableModelContext.simple(resId: Int) {
  add(SimpleDrawableModel(resId))
}
