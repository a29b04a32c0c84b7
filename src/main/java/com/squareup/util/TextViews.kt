package com.squareup.util

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** Sets the text size to the dimension [id], in pixels as the resource resolves it. */
fun TextView.setTextSizeRes(@DimenRes id: Int) =
  setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(id))

/** Sets the text color to the color (or color state list) [id]. */
fun TextView.setTextColorRes(@ColorRes id: Int) =
  setTextColor(ContextCompat.getColorStateList(context, id))
