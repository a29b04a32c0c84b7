/*
 * Creates a drawable ref from the model and binds it to that same model before returning it.
 */
@file:JvmName("DrawableModelKt")

package com.squareup.ui.mosaic.core

import android.content.Context

public fun <M : DrawableModel> M.toDrawableRef(context: Context): DrawableRef<M, *> {
  @Suppress("UNCHECKED_CAST")
  return (createDrawableRef(context) as DrawableRef<M, *>).apply {
    bind(this@toDrawableRef)
  }
}
