/*
 * Drawable model that is also its own builder context. The nested drawable added to it becomes
 * subModel, and each add replaces the previous one. The tint color defaults to transparent.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.Color

import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorModel

internal data class TintedDrawableModel(
  var color: ColorModel = FixedColorModel(Color.TRANSPARENT),
  internal var subModel: DrawableModel? = null
) : DrawableModel(), DrawableModelContext {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> = TintedDrawableRef(context)
  override fun add(model: DrawableModel) {
    subModel = model
  }
}
