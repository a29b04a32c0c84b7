/*
 * Applies a loaded appearance to a TextView, skipping any property the appearance leaves unset.
 */
@file:JvmName("SquareTextAppearanceKt")

package com.squareup.ui.utils.fonts

import android.util.TypedValue
import android.widget.TextView

/** Applies a [SquareTextAppearance] to a [TextView]. */
public fun TextView.setTextAppearance(textAppearance: SquareTextAppearance) {
  val typeface = textAppearance.getTypeface(context)
  typeface?.let { setTypeface(typeface) }

  // NaN marks a style with no size; any other value is already in pixels, so it is set as
  // COMPLEX_UNIT_PX.
  if (!textAppearance.textSize.isNaN()) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
  }

  // These two are always applied, so an appearance without them resets caps to false and spacing
  // to 0.
  isAllCaps = textAppearance.textAllCaps
  letterSpacing = textAppearance.letterSpacing

  textAppearance.textColor?.let {
    setTextColor(it)
  }
}
