/*
 * Produces a Drawable on demand from a Context.
 */
package com.squareup.ui.resources

import android.content.Context
import android.graphics.drawable.Drawable

interface DrawableProvider {
  fun toDrawable(context: Context): Drawable
}
