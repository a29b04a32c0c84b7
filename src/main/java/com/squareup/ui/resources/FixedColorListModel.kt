/*
 * Color model wrapping a ready-made ColorStateList, returned unchanged whatever the Context;
 * toColor falls back to the list's default color.
 */
package com.squareup.ui.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

data class FixedColorListModel(
  val colorList: ColorStateList
) : ColorModel {

  override fun toColorStateList(context: Context) = colorList

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The list is written as one nested Parcelable, so createFromParcel must read exactly one
    // Parcelable back, using this class's loader.
    dest.writeParcelable(colorList, flags)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<FixedColorListModel> {
      override fun createFromParcel(source: Parcel): FixedColorListModel {
        val colorList =
          source.readParcelable<ColorStateList>(FixedColorListModel::class.java.classLoader)
        return FixedColorListModel(colorList)
      }

      override fun newArray(size: Int): Array<FixedColorListModel?> = arrayOfNulls(size)
    }
  }
}
