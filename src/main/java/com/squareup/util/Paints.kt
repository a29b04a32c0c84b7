@file:JvmName("Paints")

package com.squareup.util

import android.graphics.Paint

/**
 * Creates a Paint instance with [Paint.ANTI_ALIAS_FLAG].
 *
 * Optionally, pass in a [block] that configures any other settings you might want on the paint.
 */
inline fun antiAliasPaint(block: Paint.() -> Unit = { }): Paint = Paint().apply {
  // Anti-aliasing is set before block runs, so block can still turn it off.
  isAntiAlias = true
  block()
}
