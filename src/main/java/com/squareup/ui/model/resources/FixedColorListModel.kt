/*
 * Wraps a ready ColorStateList as a parcelable ColorModel and returns it unchanged for every
 * context, so the inherited toColor gives the list's default color. Parceling writes the list as
 * one nested Parcelable, which Creator reads back.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

data class FixedColorListModel(
  val colorList: ColorStateList
) : ColorModel {

  override fun toColorStateList(context: Context): ColorStateList = colorList

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(colorList, flags)
  }

  class Creator : Parcelable.Creator<FixedColorListModel> {

    override fun createFromParcel(parcel: Parcel): FixedColorListModel {
      // The non-null assertion throws if the parcel holds null in place of the list.
      return FixedColorListModel(
          colorList = parcel.readParcelable(FixedColorListModel::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<FixedColorListModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FixedColorListModel> = Creator()
  }
}
