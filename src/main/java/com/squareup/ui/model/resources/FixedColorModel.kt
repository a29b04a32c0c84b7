/*
 * Holds one packed color int as a parcelable ColorModel that ignores the context. Parceling writes
 * just that int, and Creator reads it back in the same single step.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

data class FixedColorModel(
  val color: Int
) : ColorModel {

  override fun toColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(color)

  /**
   * Returns the int directly instead of building a ColorStateList only to read its default color.
   */
  override fun toColor(context: Context): Int = color

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(color)
  }

  class Creator : Parcelable.Creator<FixedColorModel> {

    override fun createFromParcel(parcel: Parcel): FixedColorModel {
      return FixedColorModel(
          color = parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<FixedColorModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FixedColorModel> = Creator()
  }
}
