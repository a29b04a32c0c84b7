/*
 * Resolves a theme attribute to a drawable: color values become a ColorDrawable, resource
 * references load that drawable, and a value with resource id 0 yields null.
 */
package com.squareup.container

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.getThemeDrawable(
  @AttrRes attrId: Int
): Drawable? {
  val typedValue = TypedValue()
  theme.resolveAttribute(attrId, typedValue, true)
  return when (typedValue.type) {
    in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> ColorDrawable(typedValue.data)
    else -> if (typedValue.resourceId == 0) null else resources.getDrawable(typedValue.resourceId)
  }
}
