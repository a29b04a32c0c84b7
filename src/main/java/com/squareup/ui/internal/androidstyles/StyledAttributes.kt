package com.squareup.ui.internal.androidstyles

import android.content.Context
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.content.res.TypedArray
import android.util.AttributeSet

inline fun <T> Context.withStyledAttributes(
  set: AttributeSet?,
  attrs: IntArray,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
  block: TypedArray.() -> T
): T {
  // The TypedArray is recycled in the finally block even if block throws, so it must not escape
  // block.
  val a = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
  try {
    return a.block()
  } finally {
    a.recycle()
  }
}

inline fun <T> Theme.withStyledAttributes(
  attrs: IntArray,
  block: TypedArray.() -> T
): T {
  val a = obtainStyledAttributes(attrs)
  try {
    return a.block()
  } finally {
    a.recycle()
  }
}

inline fun <T> Theme.withStyledAttributes(
  attributeSet: AttributeSet?,
  attrs: IntArray,
  defStyleAttr: Int,
  defStyleRes: Int,
  block: TypedArray.() -> T
): T {
  val a = obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
  try {
    return a.block()
  } finally {
    a.recycle()
  }
}

/**
 * The following functions assist with getting the style attribute of a given context and
 * creating a new theme based off that style.
 *
 * This function starts with a styled attributes, getting the style attribute,
 * then creates a theme from the style resource.
 *
 * @param attrId the res id of the style attribute from the theme
 *
 * @return a new theme that represents the style
 */
fun Context.getStyleResAsTheme(attrId: Int): Theme {
  // Passing a null attribute set reads attrId from the context theme alone; getResourceId returns
  // 0 if it is unset.
  val style = withStyledAttributes(null, intArrayOf(attrId)) {
    getResourceId(0, 0)
  }
  return styleAsTheme(style)
}

/**
 * Similar to [getStyleResAsTheme], except this function creates a new theme directly from
 * a style resource.
 *
 * @param styleId the res id of the Style resource
 *
 * @return a new theme that represents the style
 */
fun Context.styleAsTheme(styleId: Int): Theme {
  return resources.styleAsTheme(styleId)
}

fun Resources.styleAsTheme(styleId: Int): Theme {
  val theme = newTheme()
  // Forcing true lets the style override values already in the new theme, which starts empty
  // anyway.
  theme.applyStyle(styleId, true)
  return theme
}

/**
 * Similar to [withStyledAttributes], but doesn't create the [TypedArray] until the function
 * passed to [block] is invoked.
 */
inline fun Context.withLazyStyledAttributes(
  attrs: IntArray,
  defStyleAttr: Int,
  block: (() -> TypedArray).() -> Unit
) {
  // Stays null until block calls the supplier, so no TypedArray is obtained or recycled if it is
  // never needed.
  var a: TypedArray? = null
  block {
    // Later calls reuse the first array, so repeated calls share one instance and one recycle.
    a ?: obtainStyledAttributes(null, attrs, defStyleAttr, 0)
        .also { a = it }
  }
  // Recycled after block returns; unlike the other helpers there is no finally, so an exception
  // from block skips this.
  a?.recycle()
}
