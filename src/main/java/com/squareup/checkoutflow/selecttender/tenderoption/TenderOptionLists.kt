/*
 * Carries two ordered lists of tender options, primary and secondary, and makes them Parcelable by
 * hand. writeToParcel writes each list as a count followed by its options, and CREATOR reads them
 * back in that same order, so any change to one side must be matched on the other.
 */
package com.squareup.checkoutflow.selecttender.tenderoption

import android.os.Parcel
import android.os.Parcelable

data class TenderOptionLists(
  val primaryOptions: List<TenderOption>,
  val secondaryOptions: List<TenderOption>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // Each list is written as its size followed by its options.
    parcel.writeInt(primaryOptions.size)
    for (option in primaryOptions) {
      parcel.writeParcelable(option, flags)
    }
    // Written only after every primary option, so the reader finds this count exactly where its
    // primary loop stops.
    parcel.writeInt(secondaryOptions.size)
    for (option in secondaryOptions) {
      parcel.writeParcelable(option, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TenderOptionLists> = object : Parcelable.Creator<TenderOptionLists> {
      override fun createFromParcel(parcel: Parcel): TenderOptionLists {
        var primaryCount = parcel.readInt()
        val primaryOptions = ArrayList<TenderOption>(primaryCount)
        // Counts down to zero; a stored count of 0 skips the loop and gives an empty list.
        while (primaryCount != 0) {
          primaryOptions.add(parcel.readParcelable(TenderOptionLists::class.java.classLoader))
          primaryCount--
        }
        var secondaryCount = parcel.readInt()
        val secondaryOptions = ArrayList<TenderOption>(secondaryCount)
        while (secondaryCount != 0) {
          secondaryOptions.add(parcel.readParcelable(TenderOptionLists::class.java.classLoader))
          secondaryCount--
        }
        return TenderOptionLists(primaryOptions, secondaryOptions)
      }

      override fun newArray(size: Int): Array<TenderOptionLists?> {
        return arrayOfNulls<TenderOptionLists>(size)
      }
    }
  }
}
