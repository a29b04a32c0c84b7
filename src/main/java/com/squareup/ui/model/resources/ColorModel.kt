package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable

/**
 * The appearance of a particular color, as [toColor] resolved
 * to the appropriate Android-specific `Color`.
 */
@Suppress("AndroidClass")
interface ColorModel : Parcelable {

  fun toColorStateList(context: Context): ColorStateList

  /**
   * The default takes the state list's default color, so a selector-based model resolves to its
   * unselected state color here; override when a single color is cheaper to produce.
   */
  fun toColor(context: Context): Int {
    return toColorStateList(context).defaultColor
  }
}
