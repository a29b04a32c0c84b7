package com.squareup.ui.text.textappearance

import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.text.AllCapsTransformationMethod

fun TextView.setTextAppearance(textAppearance: SquareTextAppearance) {
  textAppearance.getTypeface(context)?.let {
    // Only replace the current typeface when the appearance actually provides one.
    typeface = it
  }
  // A NaN text size means the appearance leaves size unset, so the current size is kept.
  if (!textAppearance.textSize.isNaN()) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
  }
  // Only swap the transformation method when the all-caps state differs, so an unrelated method
  // set elsewhere stays unless caps must be turned on or off.
  if (transformationMethod is AllCapsTransformationMethod != textAppearance.textAllCaps) {
    transformationMethod = if (textAppearance.textAllCaps) AllCapsTransformationMethod(
        context
    ) else null
  }
  letterSpacing = textAppearance.letterSpacing
  textAppearance.textColor?.let { setTextColor(it) }
}
