/*
 * Wraps a string resource id as a text model that resolves to a styled CharSequence, and is
 * parceled as that single int id.
 */
package com.squareup.ui.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/** A resource text model that allows formatting text using markup. */
data class ResourceCharSequence(@StringRes val id: Int) : TextModel<CharSequence> {
  /**
   * getText keeps any markup spans defined in the resource, unlike getString, which returns plain
   * text.
   */
  override fun evaluate(context: Context) = context.resources.getText(id)

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(id)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ResourceCharSequence> {
      override fun createFromParcel(parcel: Parcel) = ResourceCharSequence(parcel.readInt())
      override fun newArray(count: Int) = arrayOfNulls<ResourceCharSequence>(count)
    }
  }
}
