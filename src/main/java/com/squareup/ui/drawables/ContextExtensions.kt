@file:JvmName("ContextExtensions")

package com.squareup.ui.drawables

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * Retrieve the specified drawable taking into account any customizations from the DrawableLoader
 * and optionally using an alternate theme.
 */
@JvmOverloads
fun Context.getCustomDrawable(id: Int, themeOverride: Resources.Theme? = null): Drawable =
    resources.getCustomDrawable(
        classLoader,
        id,
        themeOverride ?: theme
    )
        .also {
          // Drawables that ask for it receive the application context rather than this context, so
          // they do not hold on to an activity.
          if (it is NeedsApplicationContext) {
            it.applicationContext = applicationContext
          }
        }

/**
 * Lookup goes through DrawableLoader so its customizations apply, and the class loader is passed
 * along with the id.
 */
internal fun Resources.getCustomDrawable(
  currentClassLoader: ClassLoader,
  id: Int,
  theme: Resources.Theme
) = DrawableLoader.getDrawable(currentClassLoader, id, this, theme)
