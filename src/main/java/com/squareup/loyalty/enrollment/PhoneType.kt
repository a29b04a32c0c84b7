/*
 * Models a customer's phone number as either typed in by hand or prefilled with an optional token
 * and the accrual reason it came from, and makes both variants Parcelable by hand. Each variant
 * writes its fields in a fixed order, and its CREATOR must read them back in that same order.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.loyalty.LoyaltyStatus.ReasonForPointAccrual

/** A phone number that identifies a customer, and how it was obtained. */
sealed class PhoneType : Parcelable {
  data class ManualPhone(val phone: String) : PhoneType() {
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<ManualPhone?> = object : Parcelable.Creator<ManualPhone?> {
        override fun createFromParcel(parcel: Parcel): ManualPhone? {
          // The non-null assertion throws if the parcel holds a null string at this position.
          val phone = parcel.readString()!!
          return ManualPhone(phone)
        }

        override fun newArray(size: Int): Array<ManualPhone?> = arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(phone)
    }
  }

  data class PrefilledPhone(
    val phone: String,
    val phoneToken: String?,
    val prefillSource: ReasonForPointAccrual
  ) : PhoneType() {
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<PrefilledPhone?> = object : Parcelable.Creator<PrefilledPhone?> {
        override fun createFromParcel(parcel: Parcel): PrefilledPhone? {
          val phone = parcel.readString()!!
          // The token may be null, since writeString accepts null and readString returns it
          // unchanged.
          val phoneToken = parcel.readString()
          // The enum travels as its constant name, so valueOf throws IllegalArgumentException if
          // the name matches no ReasonForPointAccrual constant.
          val prefillSource = ReasonForPointAccrual.valueOf(parcel.readString()!!)
          return PrefilledPhone(
          phone, phoneToken, prefillSource
          )
        }

        override fun newArray(size: Int): Array<PrefilledPhone?> = arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The write order of phone, token, then source name must match the read order in
      // createFromParcel.
      parcel.writeString(phone)
      parcel.writeString(phoneToken)
      parcel.writeString(prefillSource.name)
    }
  }
}
