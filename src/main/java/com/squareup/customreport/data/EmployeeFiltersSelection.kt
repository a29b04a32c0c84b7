/*
 * Models the employee filter choice as no employees, all employees, or an explicit set of employee
 * filters, each parcelable on its own. The two singleton cases write only a marker int and return
 * their shared instance when read; the set case writes a count and then each filter, and its
 * CREATOR must read them back in that same order.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * Sealed class which represents the possible employee filter selections.
 */
sealed class EmployeeFiltersSelection : Parcelable {
  /**
   * Selection with no employees.
   */
  object NoEmployeesSelection : EmployeeFiltersSelection() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Writes a non-zero marker so createFromParcel on the receiving side returns this same
      // singleton rather than null.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Creator<NoEmployeesSelection> = object : Creator<NoEmployeesSelection> {
      override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) NoEmployeesSelection else null
      override fun newArray(size: Int): Array<NoEmployeesSelection?> = arrayOfNulls(size)
    }
  }

  /**
   * Selection with all employees.
   */
  object AllEmployeesSelection : EmployeeFiltersSelection() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Creator<AllEmployeesSelection> = object : Creator<AllEmployeesSelection> {
      override fun createFromParcel(`in`: Parcel) =
        if (`in`.readInt() != 0) AllEmployeesSelection else null

      override fun newArray(size: Int): Array<AllEmployeesSelection?> = arrayOfNulls(size)
    }
  }

  /**
   * Selection of specific employees, given as a set of employee filters.
   */
  data class SomeEmployeesSelection(
    val employeeFilters: Set<EmployeeFilter>
  ) : EmployeeFiltersSelection() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The count goes first because createFromParcel needs it to know how many filters to read;
      // an empty set writes just 0.
      parcel.writeInt(employeeFilters.size)
      employeeFilters.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object {
      @JvmField
      val CREATOR: Creator<SomeEmployeesSelection> = object : Creator<SomeEmployeesSelection> {
        override fun createFromParcel(`in`: Parcel): SomeEmployeesSelection {
          val employeeFiltersCount: Int = `in`.readInt()
          val employeeFilters: Set<EmployeeFilter> =
            LinkedHashSet<EmployeeFilter>(employeeFiltersCount).apply {
              // Runs once per stored filter, counting down only to set the number of reads; a
              // count of 2 reads two filters, a count of 0 reads none.
              for (i in employeeFiltersCount downTo 1) {
                add(`in`.readParcelable(SomeEmployeesSelection::class.java.classLoader))
              }
            }
          return SomeEmployeesSelection(employeeFilters)
        }

        override fun newArray(size: Int): Array<SomeEmployeesSelection?> = arrayOfNulls(size)
      }
    }
  }
}
