/*
 * Holds a title and three YearMonthDay dates and writes them to an Android Parcel, then rebuilds
 * them from it with the CREATOR below.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcel
import android.os.Parcelable
import shadow.com.squareup.protos.common.time.YearMonthDay

data class CustomDateProps(
  val title: String,
  val startDate: YearMonthDay,
  val selectedDate: YearMonthDay,
  val maxDate: YearMonthDay
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(title)
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(selectedDate)
    parcel.writeSerializable(maxDate)
  }

  companion object {

    @JvmField val CREATOR = object : Parcelable.Creator<CustomDateProps> {
      // Values are read back in the order writeToParcel wrote them: title, startDate,
      // selectedDate, then maxDate. All three dates share one type, so reordering either side
      // would silently swap dates.
      override fun createFromParcel(parcel: Parcel) = CustomDateProps(
          parcel.readString(),
          parcel.readSerializable() as YearMonthDay,
          parcel.readSerializable() as YearMonthDay,
          parcel.readSerializable() as YearMonthDay
      )

      override fun newArray(size: Int) = arrayOfNulls<CustomDateProps>(size)
    }
  }
}
