/*
 * Wraps a dimension resource id and converts it to pixels in three ways that differ only in
 * rounding; it is parceled as the single int id.
 */
package com.squareup.ui.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DimenRes

/** Declare a dimension from resources. */
data class ResourceDimen(@DimenRes val id: Int) : DimenModel {

  /**
   * Truncates the pixel value, so 2.6 px gives 2.
   */
  override fun toOffset(context: Context): Int {
    return context.resources.getDimensionPixelOffset(id)
  }

  /**
   * Rounds the pixel value, so 2.6 px gives 3; a nonzero dimension never rounds below 1 px.
   */
  override fun toSize(context: Context): Int {
    return context.resources.getDimensionPixelSize(id)
  }

  override fun toFloat(context: Context): Float {
    return context.resources.getDimension(id)
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(id)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ResourceDimen> {
      override fun createFromParcel(parcel: Parcel) = ResourceDimen(parcel.readInt())
      override fun newArray(count: Int) = arrayOfNulls<ResourceDimen>(count)
    }
  }
}
