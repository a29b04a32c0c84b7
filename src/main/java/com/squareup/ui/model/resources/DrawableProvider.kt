package com.squareup.ui.model.resources

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Provides a [Drawable] resolved against a [Context].
 */
interface DrawableProvider {

  /**
   * Resolved on each call against the given context, so theme or configuration changes are
   * reflected.
   */
  fun toDrawable(context: Context): Drawable
}
