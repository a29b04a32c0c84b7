package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.model.resources.DrawableProvider

/**
 * Use instead of [DrawableProvider] to provide the ability to create a [DrawableRef] that can later
 * be used to update its drawable based on state outside the [Drawable] subclass.
 */
public abstract class DrawableModel : DrawableProvider, MosaicExtensions {
  /**
   * Every call builds a new ref and drawable, so the ref is not kept for later updates.
   */
  public final override fun toDrawable(context: Context): Drawable = toDrawableRef(context).drawable

  public abstract fun createDrawableRef(context: Context): DrawableRef<*, *>
}
