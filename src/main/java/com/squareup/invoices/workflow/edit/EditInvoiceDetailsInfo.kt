/*
 * Holds title, id and message strings and round-trips them through an Android Parcel.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcel
import android.os.Parcelable

data class EditInvoiceDetailsInfo(
  val title: String,
  val id: String,
  val message: String,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(title)
    parcel.writeString(id)
    parcel.writeString(message)
  }

  companion object {

    @JvmField val CREATOR = object : Parcelable.Creator<EditInvoiceDetailsInfo> {
      // Strings are read by position in write order. Because all three are String, a mismatch
      // would swap values without any error.
      override fun createFromParcel(parcel: Parcel) = EditInvoiceDetailsInfo(parcel.readString(), parcel.readString(), parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<EditInvoiceDetailsInfo>(size)
    }
  }
}
