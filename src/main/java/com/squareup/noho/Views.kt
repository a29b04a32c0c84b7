/*
 * Reads enum values from styled attributes, finds a view's edges in the coordinates of an
 * ancestor, and converts dp to pixels. The edge helpers walk up the parent chain, adding offsets
 * at each level, so the host must be an ancestor of the view.
 */
package com.squareup.noho

import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup

internal object Views {

  fun <E : Enum<E>> getEnum(a: TypedArray, styleableIndex: Int, values: List<E?>, defaultValue: E?): E {
    val index = a.getInteger(styleableIndex, -1)
    // The stored integer indexes into values, and a missing attribute (-1) falls back to
    // defaultValue. A null result from either path throws.
    val value = if (index >= 0) values[index] else defaultValue
    return value ?: throw IllegalStateException("Null is not allowed.")
  }

  fun getLeftRelativeToHost(contained: View, host: ViewGroup): Int {
    var left = 0
    var current = contained
    while (true) {
      // Translation is included, so a moving view reports where it is drawn. Each level's sum is
      // truncated before it is added.
      left += (current.left + current.translationX).toInt()
      if (host == current.parent) return left
      // If the host is never reached, this cast fails once the chain runs past the last View.
      current = current.parent as View
    }
  }

  fun getRightRelativeToHost(contained: View, host: ViewGroup): Int =
    getLeftRelativeToHost(contained, host) + contained.width

  fun getTopRelativeToHost(contained: View, host: ViewGroup): Int {
    var top = 0
    var current = contained
    while (true) {
      top += (current.top + current.translationY).toInt()
      if (host == current.parent) return top
      current = current.parent as View
    }
  }

  fun getBottomRelativeToHost(contained: View, host: ViewGroup): Int =
    getTopRelativeToHost(contained, host) + contained.height

  /** Converts density pixels [dp] to raw pixels for [densityDpi]. */
  fun dpToPxRounded(dp: Float, densityDpi: Int): Int =
    (dp * (densityDpi / 160f) + 0.5f).toInt()
}
