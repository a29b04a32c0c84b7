/*
 * Wraps a drawable ref built from the model's subModel and tints that ref's drawable with the
 * model's color on every bind.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable

internal class TintedDrawableRef(public val context: Context) :
  DrawableRef<TintedDrawableModel, Drawable>() {
  private var subDrawableRef: DrawableRef<*, *>? = null

  override fun createDrawable(model: TintedDrawableModel): Drawable = subDrawableRef!!.drawable

  /**
   * Reuse depends only on whether the existing sub-ref accepts the new subModel.
   */
  override fun canUpdateTo(currentModel: TintedDrawableModel, newModel: TintedDrawableModel) =
    subDrawableRef!!.canAccept(newModel.subModel!!)

  override fun doBind(oldModel: TintedDrawableModel?, newModel: TintedDrawableModel) {
    if (subDrawableRef == null) {
      // The sub-ref is created on the first bind only, and later binds reuse it.
      subDrawableRef = newModel.subModel!!.toDrawableRef(context)
    }
    subDrawableRef!!.castAndBind(newModel.subModel!!)
    super.doBind(oldModel, newModel)
    drawable.setTintList(newModel.color.toColorStateList(context))
  }
}
