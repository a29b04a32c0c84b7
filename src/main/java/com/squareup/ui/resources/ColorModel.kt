/*
 * Parcelable color source resolved against a Context into a ColorStateList, or into one color
 * taken from that list's default.
 */
package com.squareup.ui.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable

interface ColorModel : Parcelable {
  fun toColorStateList(context: Context): ColorStateList

  fun toColor(context: Context): Int = toColorStateList(context).defaultColor
}
