/*
 * Color model for one constant color int that needs no resources and parcels as a single int.
 */
package com.squareup.ui.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

data class FixedColorModel(
  val color: Int
) : ColorModel {

  /**
   * Returns the int directly instead of building a ColorStateList just to read its default color.
   */
  override fun toColor(context: Context) = color

  override fun toColorStateList(context: Context) = ColorStateList.valueOf(color)

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(color)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<FixedColorModel> {
      override fun createFromParcel(source: Parcel) = FixedColorModel(source.readInt())
      override fun newArray(size: Int): Array<FixedColorModel?> = arrayOfNulls(size)
    }
  }
}
