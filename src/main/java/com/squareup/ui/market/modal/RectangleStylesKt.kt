/*
 * Converts a RectangleStyle into a GradientDrawable with its fill color, per-corner radii and an
 * optional border; the modal uses this for its rounded background.
 */
@file:JvmName("RectangleStylesKt")

package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.RectangleStyle

internal fun RectangleStyle.toDrawable(context: Context): Drawable =
  GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    color = this@toDrawable.color.toColorStateList()

    cornerRadii = toCornerRadii(context)

    // Only a positive border width adds a stroke, so a zero width draws no border.
    if (borderWidth.toFloat(context) > 0) {
      setStroke(
          borderWidth.toSize(context),
          borderColor.toColorStateList()
      )
    }
  }

// GradientDrawable expects the radii in the order top-left, top-right, bottom-right, bottom-left.
private fun RectangleStyle.toCornerRadii(context: Context) = with(shape) {
  // Each corner supplies two equal entries for its x and y radii, which makes every corner
  // circular. Start values go in the left slots; for example, a topStart of 8px with all others 0
  // gives [8,8,0,0,0,0,0,0].
  topStart.toFloat(context).let { start ->
    topEnd.toFloat(context).let { end ->
      bottomStart.toFloat(context).let { bottomStart ->
        bottomEnd.toFloat(context).let { bottomEnd ->
          floatArrayOf(
              start, start,
              end, end,
              bottomEnd, bottomEnd,
              bottomStart, bottomStart
          )
        }
      }
    }
  }
}
