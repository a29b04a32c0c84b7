package com.squareup.ui.internal.utils.themes

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * Wrap the given [attrs] in a [TypedArray], and [recycle] it once [block] is finished using it.
 *
 * See [Context.obtainStyledAttributes] documentation for more info.
 *
 * @param set The base set of attribute values. May be null.
 * @param attrs The list of attributes to fetch.
 * @param defStyleAttr The attribute in the current theme that may contain a reference to a style
 * resource that supplies default values for the TypedArray. Can be 0.
 * @param defStyleRes The resource identifier of a style resource that supplies default values for
 * the TypedArray, used only if defStyleAttr is 0 or can not be found in the context's current
 * theme.
 */
internal inline fun <T> Context.withStyledAttributes(
  set: AttributeSet?,
  attrs: IntArray,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
  block: TypedArray.() -> T
): T {
  // defStyleRes is only consulted when defStyleAttr is 0 or not found in the theme; both default
  // to 0, giving no style defaults.
  val array = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
  try {
    return array.block()
  } finally {
    // Runs in finally so the array is recycled even when block throws; reading from it after
    // recycle is not allowed, so block must not let it escape.
    array.recycle()
  }
}

/**
 * Wrap the given [attrs] in a [TypedArray], and [recycle] it once [block] is finished using it.
 *
 * Returning the theme's value or a default value if the attribute is not defined.
 */
internal inline fun <T> Resources.Theme.withStyledAttributes(
  attrs: IntArray,
  block: TypedArray.() -> T
): T {
  // With no AttributeSet, values come only from this theme; attributes it does not define fall
  // back to the defaults passed to the getters.
  val array = obtainStyledAttributes(attrs)
  try {
    return array.block()
  } finally {
    array.recycle()
  }
}

/**
 * Wrap the given [attrs] in a [TypedArray] obtained from this theme, and [recycle] it once [block]
 * is finished using it.
 *
 * @param attributeSet The base set of attribute values.
 * @param attrs The list of attributes to fetch.
 * @param defStyleAttr The attribute in the current theme that may contain a reference to a style
 * resource that supplies default values for the TypedArray or 0 to not look for defaults.
 * @param defStyleRes The resource identifier of a style resource that supplies default values for
 * the [TypedArray].
 *
 * @see [Resources.Theme.obtainStyledAttributes]
 */
internal inline fun <T> Resources.Theme.withStyledAttributes(
  attributeSet: AttributeSet?,
  attrs: IntArray,
  @AttrRes defStyleAttr: Int,
  @StyleRes defStyleRes: Int,
  block: TypedArray.() -> T
): T {
  val array = obtainStyledAttributes(
      attributeSet, attrs, defStyleAttr, defStyleRes
  )
  try {
    return array.block()
  } finally {
    array.recycle()
  }
}

fun Context.styleAsTheme(@StyleRes styleId: Int): Resources.Theme {
  return resources.styleAsTheme(styleId)
}

fun Resources.styleAsTheme(@StyleRes styleId: Int): Resources.Theme {
  // Builds a fresh theme rather than changing the context's own; force = true lets the style
  // overwrite attributes already set in the new theme.
  return newTheme().apply { applyStyle(styleId, true) }
}
