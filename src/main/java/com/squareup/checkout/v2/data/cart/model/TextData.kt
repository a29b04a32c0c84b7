/*
 * Represents optional text, either a string or an explicit absence, so that both cases can be
 * parcelled. Text writes its string, and NoText writes a marker int that its CREATOR checks before
 * returning the shared object.
 */
package com.squareup.checkout.v2.data.cart.model

import android.os.Parcel
import android.os.Parcelable

sealed class TextData : Parcelable {
  data class Text(val text: String) : TextData() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(text)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Text> {
        override fun newArray(size: Int) = arrayOfNulls<Text>(size)

        // The result of readString is asserted non-null, so a parcel holding a null string here
        // throws a NullPointerException.
        override fun createFromParcel(parcel: Parcel) = Text(
            text = parcel.readString()!!
        )
      }
    }
  }

  object NoText : TextData() {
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
    val CREATOR = object : Parcelable.Creator<NoText> {
      override fun newArray(size: Int) = arrayOfNulls<NoText>(size)

      override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) NoText else null
    }
  }
}
