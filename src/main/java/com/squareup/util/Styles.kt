@file:JvmName("StylesKt")

package com.squareup.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * Calls [Context.obtainStyledAttributes], processes the received [attrs]
 * with [block], and then recycles the [TypedArray].
 */
inline fun <T> Context.withStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> T
): T {
  val typedArray = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
  return try {
    block(typedArray)
  } finally {
    // Recycling in finally returns the array to the shared pool even when block throws; the array
    // must not escape block.
    typedArray.recycle()
  }
}

/**
 * Calls [Resources.Theme.obtainStyledAttributes], processes the received [attrs]
 * with [block], and then recycles the [TypedArray].
 */
inline fun <T> Resources.Theme.withStyledAttributes(
  attrs: IntArray,
  block: TypedArray.() -> T
): T {
  val typedArray = this.obtainStyledAttributes(attrs)
  return try {
    block(typedArray)
  } finally {
    // Recycled even if block throws, so the array must not be kept after block returns.
    typedArray.recycle()
  }
}

/**
 * Calls [Resources.Theme.obtainStyledAttributes], processes the received [attrs]
 * with [block], and then recycles the [TypedArray].
 */
inline fun <T> Resources.Theme.withStyledAttributes(
  attributeSet: AttributeSet?,
  attrs: IntArray,
  defStyleAttr: Int,
  defStyleRes: Int,
  block: TypedArray.() -> T
): T {
  val typedArray = this.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
  return try {
    block(typedArray)
  } finally {
    // Same rule as above: the array is recycled on every exit, so block must not keep it.
    typedArray.recycle()
  }
}

/**
 * Given a theme attribute name (e.g. `R.attr.myAttr`), looks up that value
 * in the theme and applies the referenced style to a new theme.
 */
fun Context.getStyleResAsTheme(
  @AttrRes attrId: Int
): Resources.Theme {
  var id = 0
  val ta = obtainStyledAttributes(null, intArrayOf(attrId), 0, 0)
  try {
    // An unset or non-reference attribute yields 0, which then goes on to styleAsTheme as the
    // style id.
    id = ta.getResourceId(0, 0)
  } finally {
    // Recycled before the theme is built, since only the id is needed afterwards.
    ta.recycle()
  }
  return styleAsTheme(id)
}

fun Context.styleAsTheme(
  styleId: Int
): Resources.Theme = resources.styleAsTheme(styleId)

fun Resources.styleAsTheme(
  styleId: Int
): Resources.Theme {
  val theme = newTheme()
  // force = true lets this style's values replace any already in the fresh theme.
  theme.applyStyle(styleId, true)
  return theme
}
