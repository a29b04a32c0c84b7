/*
 * Models Helpshift setup as either absent or a full set of five credential strings, both
 * Parcelable. Each subclass has its own CREATOR, which reads back exactly what its writeToParcel
 * wrote: one int flag for the absent case, and five strings in fixed order for the real one.
 */
package com.squareup.helpshift

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

sealed class HelpshiftConfiguration : Parcelable {
  object NoHelpshiftConfiguration : HelpshiftConfiguration() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<NoHelpshiftConfiguration> {
      override fun createFromParcel(parcel: Parcel): NoHelpshiftConfiguration? {
        // Any nonzero int maps back to the singleton, so the 1 written above restores it; a zero
        // yields null.
        return if (parcel.readInt() != 0) {
          NoHelpshiftConfiguration
        } else null
      }

      override fun newArray(size: Int): Array<NoHelpshiftConfiguration?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class RealHelpshiftConfiguration(
    val apiKey: String,
    val appId: String,
    val deviceLookupToken: String,
    val domainName: String,
    val hmacToken: String
  ) : HelpshiftConfiguration() {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The order must match createFromParcel, which passes the strings positionally to the
      // constructor; swapping two writes would silently swap fields.
      parcel.run {
        writeString(apiKey)
        writeString(appId)
        writeString(deviceLookupToken)
        writeString(domainName)
        writeString(hmacToken)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<RealHelpshiftConfiguration> {
        override fun createFromParcel(
          parcel: Parcel
        ) = RealHelpshiftConfiguration(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RealHelpshiftConfiguration?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
