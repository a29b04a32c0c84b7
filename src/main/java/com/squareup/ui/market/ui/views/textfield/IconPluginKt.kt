/*
 * Centers a drawable at its intrinsic size within bounds; e.g. a 24-wide drawable in a 100-wide
 * rect starts at left + 38.
 */
@file:JvmName("IconPluginKt")

package com.squareup.ui.market.ui.views.textfield

import android.graphics.Rect
import android.graphics.drawable.Drawable

internal fun Drawable.centerInBounds(bounds: Rect) {
  val dx = (bounds.width() - intrinsicWidth) / 2
  val dy = (bounds.height() - intrinsicHeight) / 2

  setBounds(
    bounds.left + dx,
    bounds.top + dy,
    bounds.left + dx + intrinsicWidth,
    bounds.top + dy + intrinsicHeight
  )
}
