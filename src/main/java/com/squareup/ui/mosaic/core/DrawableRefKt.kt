/*
 * Reuses an existing DrawableRef when it accepts the new model; otherwise it builds a fresh ref
 * and reports the drawable swap to the caller.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable

internal fun <M : DrawableModel> DrawableRef<M, *>.castAndBind(
  model: DrawableModel
) {
  @Suppress("UNCHECKED_CAST")
  bind(model as M)
}

public fun <M : DrawableModel> DrawableRef<*, *>?.updateOrReplace(
  context: Context,
  newModel: M,
  replaceDrawableBlock: (oldDrawable: Drawable?, newDrawable: Drawable?) -> Unit
): DrawableRef<M, *> {
  return if (this != null && canAccept(newModel)) {
    @Suppress("UNCHECKED_CAST") // this@updateOrReplace is the same type as newModel.
    this as DrawableRef<M, *>
    this@updateOrReplace.castAndBind(newModel)
    this@updateOrReplace
  } else {
    // A null receiver passes null as the old drawable, and the callback runs only after the new
    // ref exists.
    newModel.toDrawableRef(context).also { replaceDrawableBlock(this?.drawable, it.drawable) }
  }
}
