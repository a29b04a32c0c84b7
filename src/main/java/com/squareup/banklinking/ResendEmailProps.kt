/*
 * Holds the bank account token for the resend email workflow and writes it to a parcel as a single
 * string.
 */
package com.squareup.banklinking

import android.os.Parcel
import android.os.Parcelable

/**
 * Props for the resend email workflow.
 */
data class ResendEmailProps(
  val bankAccountToken: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(bankAccountToken)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ResendEmailProps> =
      object : Parcelable.Creator<ResendEmailProps> {
        // Reads the one string written by writeToParcel; if the parcel holds null there, !! throws
        // a NullPointerException on restore.
        override fun createFromParcel(parcel: Parcel) =
          ResendEmailProps(
              bankAccountToken = parcel.readString()!!
          )

        override fun newArray(size: Int): Array<ResendEmailProps?> {
          return arrayOfNulls(size)
        }
      }
  }
}
