/*
 * Wraps a color resource id and resolves it through ContextCompat into a ColorStateList, so both
 * plain colors and state-list selectors work; it is parceled as the single int id.
 */
package com.squareup.ui.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Declare a color from resources. */
data class ResourceColor(@ColorRes val colorId: Int) : ColorModel {

  override fun toColorStateList(context: Context): ColorStateList {
    // The !! throws if no ColorStateList comes back for colorId.
    return ContextCompat.getColorStateList(context, colorId)!!
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(colorId)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ResourceColor> {
      override fun createFromParcel(parcel: Parcel) = ResourceColor(parcel.readInt())
      override fun newArray(count: Int) = arrayOfNulls<ResourceColor>(count)
    }
  }
}
