@file:JvmName("FontUtilsKt")

package com.squareup.ui.utils.fonts

import android.graphics.Paint

/**
 * Enables anti-aliasing and subpixel positioning of text on this [Paint].
 */
fun Paint.configureOptimalTextFlags() {
  // Adds the flags and leaves every other flag already set unchanged.
  flags = flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
}
