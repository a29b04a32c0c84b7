package com.squareup.time

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import org.threeten.bp.ZoneId

// If present, a message explaining daylight savings status will be added to the display name,
// localized into the user's current language
data class TimeZoneDescriptor(
  val timeZone: ZoneId,
  @param:StringRes val nameId: Int
) : Parcelable {
  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // The order of writes must match the reads in createFromParcel: the zone first, then the name
    // id.
    out.writeSerializable(timeZone)
    out.writeInt(nameId)
  }

  class Creator : Parcelable.Creator<TimeZoneDescriptor> {
    override fun createFromParcel(parcel: Parcel): TimeZoneDescriptor {
      // The cast assumes the serializable was written by writeToParcel as a ZoneId.
      return TimeZoneDescriptor(
          parcel.readSerializable() as ZoneId,
          parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<TimeZoneDescriptor?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TimeZoneDescriptor> = Creator()
  }
}
