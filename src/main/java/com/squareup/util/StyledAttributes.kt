package com.squareup.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/** Obtains the styled attributes, runs [block] on them and recycles them afterwards. */
public inline fun <T> Context.withStyledAttributes(
  set: AttributeSet?,
  attrs: IntArray,
  @AttrRes defStyleAttr: Int = 0,
  @StyleRes defStyleRes: Int = 0,
  block: TypedArray.() -> T
): T {
  // The finally block recycles the TypedArray even when block throws; returning it from block
  // would hand out an array that is already recycled.
  return obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).run {
    try {
      block()
    } finally {
      recycle()
    }
  }
}

public inline fun <T> Resources.Theme.withStyledAttributes(
  attrs: IntArray,
  block: TypedArray.() -> T
): T {
  return obtainStyledAttributes(attrs).run {
    try {
      block()
    } finally {
      recycle()
    }
  }
}

/**
 * Returns a Theme newly created from the resources of this context, with the [styleId] style
 * applied.
 */
public fun Context.styleAsTheme(styleId: Int): Resources.Theme = resources.styleAsTheme(styleId)

/**
 * Returns a Theme newly created from [Resources], with the [styleId] style applied.
 *
 * The returned theme is completely independent from the themes of any active windows and
 * can be modified in any manner without side-effects.
 */
public fun Resources.styleAsTheme(styleId: Int): Resources.Theme = newTheme().apply {
  // Passing true for force lets this style's values replace any that the new theme already holds.
  applyStyle(styleId, /* force */ true)
}

public inline fun <T> Resources.Theme.withStyledAttributes(
  attributeSet: AttributeSet?,
  attrs: IntArray,
  @AttrRes defStyleAttr: Int,
  @StyleRes defStyleRes: Int,
  block: TypedArray.() -> T
): T {
  return obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes).run {
    try {
      block()
    } finally {
      recycle()
    }
  }
}

/**
 * Retrieves a style theme from a given attr resource id.
 */
public fun Context.getStyleResAsTheme(@AttrRes attrId: Int): Resources.Theme {
  // Passing null and zeros means only the current theme is searched for attrId, with no view
  // attributes or default style.
  val styleId = obtainStyledAttributes(null, intArrayOf(attrId), 0, 0).run {
    try {
      // Gives 0 when the theme does not set attrId, and styleAsTheme then gets applied with 0.
      getResourceId(0, 0)
    } finally {
      recycle()
    }
  }
  return this.styleAsTheme(styleId)
}
