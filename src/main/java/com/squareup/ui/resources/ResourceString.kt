/*
 * Wraps a string resource id as a text model that resolves to a plain String, and is parceled as
 * the single int id.
 */
package com.squareup.ui.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/** [TextModel] that can be used to wrap resource string. */
data class ResourceString(@StringRes val id: Int) : TextModel<String> {
  /**
   * getString drops any styling spans; ResourceCharSequence keeps them.
   */
  override fun evaluate(context: Context) = context.getString(id)

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(id)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ResourceString> {
      override fun createFromParcel(parcel: Parcel) = ResourceString(parcel.readInt())
      override fun newArray(count: Int) = arrayOfNulls<ResourceString>(count)
    }
  }
}
