/*
 * Represents an employee filter as either an unattributed singleton or a single employee given by
 * display name and token, both Parcelable. The singleton uses a one-int presence marker; the data
 * class writes its two strings in a fixed order that its CREATOR reads back by position.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable

sealed class EmployeeFilter : Parcelable {
  object UnattributedEmployeeFilter : EmployeeFilter() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // The nonzero marker makes createFromParcel return the singleton rather than null.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnattributedEmployeeFilter> =
      object : Parcelable.Creator<UnattributedEmployeeFilter> {
        override fun createFromParcel(source: Parcel): UnattributedEmployeeFilter? {
          return if (source.readInt() != 0) UnattributedEmployeeFilter else null
        }

        override fun newArray(size: Int): Array<UnattributedEmployeeFilter?> {
          return arrayOfNulls(size)
        }
      }
  }

  data class SingleEmployeeFilter(
    val displayName: String,
    val employeeToken: String
  ) : EmployeeFilter() {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Order matters here. The reader takes displayName first and employeeToken second, so
      // swapping these writes would swap the fields on read.
      dest.writeString(displayName)
      dest.writeString(employeeToken)
    }

    companion object {
      @JvmField final val CREATOR =
        object : Parcelable.Creator<SingleEmployeeFilter> {
          override fun createFromParcel(source: Parcel) =
            SingleEmployeeFilter(
                source.readString()!!,
                source.readString()!!)

          override fun newArray(size: Int) = arrayOfNulls<SingleEmployeeFilter>(size)
        }
    }
  }
}
