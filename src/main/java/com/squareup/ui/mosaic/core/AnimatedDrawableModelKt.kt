@file:JvmName("AnimatedDrawableModelKt")

package com.squareup.ui.mosaic.core

import android.content.Context
import android.provider.Settings
import androidx.annotation.DrawableRes

/**
 * @param running if false, this drawable will not be started.
 * @param infiniteRepeat if true, this drawable will start again as soon as it ends.
 */
public fun DrawableModelContext.animated(
  @DrawableRes id: Int,
  running: Boolean = true,
  infiniteRepeat: Boolean = false
) {
  // Defaults give a single run that starts right away.
  add(Animated.Model(id, running, infiniteRepeat))
}

/**
 * Filled on first read and never cleared, so the setting is read once per process.
 */
private var animationsAreDisabledCache: Boolean? = null

/**
 * Returns whether animations are disabled.
 *
 * Note: the value returned by this is cached in a static property. If you toggle the accessibility
 * setting while an animated drawable is running, that drawable will not stop since it is not
 * aware of the change.
 */
internal fun Context.animationsAreDisabled(): Boolean {
  return animationsAreDisabledCache ?: run {
    // A missing setting counts as a scale of 1, meaning enabled; a scale of 0 or less means
    // disabled.
    val value = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) <= 0f
    animationsAreDisabledCache = value
    value
  }
}
