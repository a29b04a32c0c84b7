/*
 * Holds a fixed CharSequence as a parcelable TextModel and returns it unchanged for any context.
 * TextUtils writes the text with its parcelable spans, and Creator reads it back through the
 * matching TextUtils creator.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * A text resource represented by a fixed literal CharSequence.
 */
@Deprecated("Use TextData.FixedText instead.")
data class FixedText<T : CharSequence>(
  val value: T
) : TextModel<T> {

  override fun evaluate(context: Context): T = value

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    TextUtils.writeToParcel(value, parcel, flags)
  }

  class Creator : Parcelable.Creator<FixedText<*>> {

    override fun createFromParcel(parcel: Parcel): FixedText<*> {
      // The value read back is known only as a CharSequence, so the type argument is lost and
      // Creator produces FixedText<*>.
      return FixedText(
          value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<FixedText<*>?> {
      return arrayOfNulls<FixedText<*>>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FixedText<*>> = Creator()
  }
}
