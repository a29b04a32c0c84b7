/*
 * Models a comp as a parcelable sealed type. NoComp carries no data and CompApplied carries a
 * TextData description, and each case supplies its own creator to rebuild it.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable

sealed class CompData : Parcelable {
  object NoComp : CompData() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // This int only marks presence. The creator below returns NoComp for any non-zero value and
      // null for zero.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoComp> = object : Parcelable.Creator<NoComp> {
      override fun createFromParcel(parcel: Parcel): NoComp? {
        return if (parcel.readInt() != 0) {
          NoComp
        } else {
          null
        }
      }

      override fun newArray(size: Int): Array<NoComp?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class CompApplied(val description: TextData) : CompData() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // writeParcelable stores the description with its class name. The creator reads it back with
      // this class's loader and fails at !! on null.
      parcel.writeParcelable(description, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CompApplied> = object : Parcelable.Creator<CompApplied> {
        override fun createFromParcel(parcel: Parcel): CompApplied {
          return CompApplied(
              parcel.readParcelable<TextData>(CompApplied::class.java.classLoader)!!
          )
        }

        override fun newArray(size: Int): Array<CompApplied?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
