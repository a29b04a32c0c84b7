@file:JvmName("ResourceDrawableModelKt")

package com.squareup.mosaic.drawables

import androidx.annotation.DrawableRes
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.simple

/**
 * Adds a drawable loaded from the given resource id, as is.
 */
public fun DrawableModelContext.resource(@DrawableRes resId: Int) {
  simple(resId)
}
