/*
 * Bundles a list configuration with a flag for the set-up item grid button and parcels both. The
 * configuration is written first and the flag, as an int, second, the same order in which
 * createFromParcel reads them back.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable

import com.squareup.util.Parcels

data class DetailSearchableListInput(
  val configuration: DetailSearchableListConfiguration,
  val supportSetUpItemGridButton: Boolean = true
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    with(parcel) {
      writeParcelable(configuration, flags)
      Parcels.writeBooleanAsInt(parcel, supportSetUpItemGridButton)
    }
  }

  companion object CREATOR : Parcelable.Creator<DetailSearchableListInput> {
    override fun createFromParcel(parcel: Parcel): DetailSearchableListInput {
      // The !! throws if the parcel yields null here instead of a configuration.
      val configuration: DetailSearchableListConfiguration = parcel.readParcelable(javaClass.classLoader)!!
      return DetailSearchableListInput(configuration, Parcels.readBooleanFromInt(parcel))
    }

    override fun newArray(size: Int): Array<DetailSearchableListInput?> {
      return arrayOfNulls(size)
    }
  }
}
