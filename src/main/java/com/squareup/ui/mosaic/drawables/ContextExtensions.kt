@file:JvmName("ContextExtensions")

package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * Use this instead of `resources.getDrawable` to load custom [Drawable] types.
 *
 * A custom [Drawable] should define a constructor taking no parameters.
 * It should also have an `<inflate>` method where it can initialize itself from XML data.
 * See [DrawableLoader.getDrawable] for more information.
 */
@JvmOverloads
fun Context.getCustomDrawable(
  id: Int,
  themeOverride: Resources.Theme? = null,
): Drawable {
  // When no theme is given, the context's own theme is used, so the loader always gets a non-null
  // one.
  return resources.getCustomDrawable(classLoader, id, themeOverride ?: theme).also {
    // Drawables that need the application context receive it here, after loading and before being
    // returned.
    if (it is NeedsApplicationContext) {
      it.applicationContext = applicationContext
    }
  }
}

fun Resources.getCustomDrawable(
  classLoader: ClassLoader,
  id: Int,
  theme: Resources.Theme
): Drawable {
  return DrawableLoader.getDrawable(classLoader, id, this, theme)
}
