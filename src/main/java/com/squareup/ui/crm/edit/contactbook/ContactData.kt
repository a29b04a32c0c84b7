/*
 * Holds one contact's id, name, photo, email and phone as strings, and implements Parcelable by
 * hand so it can be written to and read back from a Parcel.
 */
package com.squareup.ui.crm.edit.contactbook

import android.os.Parcel
import android.os.Parcelable

data class ContactData(
  val id: String,
  val name: String,
  val photo: String,
  val email: String,
  val phone: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(photo)
    parcel.writeString(email)
    parcel.writeString(phone)
  }

  companion object {
    /**
     * createFromParcel reads the five strings in the order writeToParcel writes them (id, name,
     * photo, email, phone). Reordering either side would put values into the wrong fields.
     */
    @JvmField val CREATOR = object : Parcelable.Creator<ContactData> {
      override fun createFromParcel(parcel: Parcel) = ContactData(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<ContactData>(size)
    }
  }
}
