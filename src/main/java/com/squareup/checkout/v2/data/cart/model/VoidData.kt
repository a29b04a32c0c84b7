/*
 * Records whether a cart item was voided, and if so its description as TextData, in parcelable
 * form. NotVoided is a singleton written as a marker int. Voided nests its TextData through
 * writeParcelable, which also records the concrete subtype so that Text or NoText is rebuilt.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable

sealed class VoidData : Parcelable {
  object NotVoided : VoidData() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NotVoided> {
      override fun newArray(size: Int) = arrayOfNulls<NotVoided>(size)

      override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) NotVoided else null
    }
  }

  data class Voided(val description: TextData) : VoidData() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(description, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Voided> {
        override fun newArray(size: Int) = arrayOfNulls<Voided>(size)

        override fun createFromParcel(parcel: Parcel) = Voided(
            description = parcel.readParcelable(Voided::class.java.classLoader)!!
        )
      }
    }
  }
}
