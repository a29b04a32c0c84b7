/*
 * Holds one catalog item as an itemized link and lets Android pass it through a Parcel.
 * writeToParcel writes five strings and then the price, and CREATOR reads them back in that exact
 * order, so both sides must change together.
 */
package com.squareup.onlinestore.repository

import android.os.Parcel
import android.os.Parcelable

data class ItemizedLink(
  val id: String,
  val name: String,
  val abbreviation: String,
  val imageUrl: String,
  val color: String,
  val price: ItemizedLinkPrice
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ItemizedLink> = object : Parcelable.Creator<ItemizedLink> {
      // Each !! throws if the parcel holds null at that slot, so no field may be written as null.
      override fun createFromParcel(parcel: Parcel) = ItemizedLink(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readParcelable(ItemizedLink::class.java.classLoader)!!
      )
      override fun newArray(size: Int) = arrayOfNulls<ItemizedLink?>(size)
    }
  }
  override fun describeContents() = 0
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    with(parcel) {
      writeString(id)
      writeString(name)
      writeString(abbreviation)
      writeString(imageUrl)
      writeString(color)
      writeParcelable(price, flags)
    }
  }
}
