package com.squareup.util

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextUtils.TruncateAt.END
import com.squareup.ui.cart.NameValuePair

/**
 * Joins the pairs into lines, ellipsizing each value and then each name to fit [width].
 */
internal fun List<NameValuePair>.ellipsizeAndJoin(
  regularTextPaint: TextPaint,
  width: Int
): CharSequence = mapTo(mutableListOf()) {
  // A null or blank value leaves the whole width to the name.
  val useValue = !it.value.isNullOrBlank()
  val result = SpannableStringBuilder()

  val value = if (useValue) {
    TextUtils.ellipsize(it.value, regularTextPaint, width.toFloat(), END, false, null)
  } else {
    null
  }

  val nameWidth = if (useValue) {
    // The name gets only the width that remains after the ellipsized value, so the two together
    // fit within width.
    width - regularTextPaint.measureText(value, 0, value!!.length)
  } else {
    width.toFloat()
  }
  val name = TextUtils.ellipsize(it.name, regularTextPaint, nameWidth, END, false, null)

  result.append(name)
  if (useValue) {
    result.append(value)
  }
  // Each pair ends in a newline; the final trim drops the trailing one.
  result.append("\n")
}
    .fold("") { prev, next -> prev + next }
    .trim()
