/*
 * Text model returning a fixed CharSequence unchanged, whatever the Context.
 */
package com.squareup.ui.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class FixedText<out T : CharSequence>(val value: T) : TextModel<T> {
  override fun evaluate(context: Context) = value

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // writeValue tags the value's type so readValue can restore it; the generic type argument is
    // not stored, so the recreated model is FixedText<*>.
    dest.writeValue(value)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<FixedText<*>> {
      override fun createFromParcel(source: Parcel): FixedText<*> {
        val value = source.readValue(CharSequence::class.java.classLoader) as CharSequence
        return FixedText(value)
      }

      override fun newArray(size: Int): Array<FixedText<*>?> = arrayOfNulls(size)
    }
  }
}
