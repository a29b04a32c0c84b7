/*
 * Builds the icons and icon plugin settings used by the edit row. The filter icon and the clear
 * icon use a SRC_ATOP tint mode. The password eye icon also gets a color state list, so its color
 * follows the drawable state. INVISIBLE_SIZE is an END-side plugin size whose two numeric values
 * are both zero.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff.Mode
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.squareup.noho.NohoEditRow.PluginSize
import com.squareup.noho.NohoEditRow.Side
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

fun filterIcon(context: Context): Drawable {
  val filterIcon = Views.getDrawableCompat(context, R.drawable.ui_settings_24)
  // Only the tint mode is set here, so the filter icon looks unchanged until a caller assigns a
  // tint color or tint list.
  filterIcon.setTintMode(Mode.SRC_ATOP)
  return filterIcon
}

fun passwordIcon(context: Context): Drawable {
  val tint: ColorStateList = context.resources.getColorStateList(R.color.noho_edit_view_password_color)
  val passwordIcon = Views.getDrawableCompat(context, R.drawable.ui_eye_24)
  passwordIcon.setTintMode(Mode.SRC_ATOP)
  passwordIcon.setTintList(tint)
  return passwordIcon
}

internal val INVISIBLE_SIZE = PluginSize(Side.END, 0, 0)

internal fun iconPluginForClear(
  context: Context,
  @ColorInt tintColor: Int
): IconPlugin {
  val plugin = IconPlugin(
      context,
      Side.END,
      R.drawable.noho_edit_row_clear_icon,
      R.dimen.noho_edit_default_margin
  )
  // Only tint when a non-default color was given.
  if (tintColor != Color.TRANSPARENT) {
    plugin.drawable.setTint(tintColor)
    plugin.drawable.setTintMode(Mode.SRC_ATOP)
  }

  return plugin
}
