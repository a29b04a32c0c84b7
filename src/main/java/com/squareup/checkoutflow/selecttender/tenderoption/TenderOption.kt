/*
 * Names a selectable tender in one of two forms, a legacy device-settings Tender proto or a plain
 * string key, and makes both Parcelable. Each subclass writes exactly one value in writeToParcel
 * and its CREATOR reads that same value back, so the two sides must change together.
 */
package com.squareup.checkoutflow.selecttender.tenderoption

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.devicesettings.TenderSettings.Tender

sealed class TenderOption : Parcelable {
  data class LegacyTenderOption(val legacyTender: Tender) : TenderOption() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The proto goes through Java serialization; createFromParcel casts the value it reads back
      // to Tender.
      parcel.writeSerializable(legacyTender)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<LegacyTenderOption> {
        override fun createFromParcel(parcel: Parcel): LegacyTenderOption {
          return LegacyTenderOption(parcel.readSerializable() as Tender)
        }

        override fun newArray(size: Int): Array<LegacyTenderOption?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class TenderOptionKey(val key: String) : TenderOption() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(key)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<TenderOptionKey> {
        override fun createFromParcel(parcel: Parcel): TenderOptionKey {
          // The !! throws if the parcel holds a null string; writeToParcel cannot write one
          // because key is non-null.
          return TenderOptionKey(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TenderOptionKey?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
