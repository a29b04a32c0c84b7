@file:JvmName("FontUtilsKt")

package com.squareup.ui.fonts.utils

import android.graphics.Paint

/**
 * Adds anti-aliasing and subpixel text positioning to the [Paint] flags,
 * in addition to any already set.
 */
fun Paint.configureOptimalTextFlags() {
  // Bitwise OR only adds bits, so flags already set on the paint are kept.
  flags = flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
}
