/*
 * Holds one report's date range, time-of-day window, device and employee filters and range choices
 * as a parcelable value, and rejects at construction any span whose end comes before its start by
 * throwing IllegalStateException.
 */
package com.squareup.customreport.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Configuration of the Reports.
 */
@Parcelize data class ReportConfig(
  val startDate: LocalDate,
  val endDate: LocalDate,
  val startTime: LocalTime,
  val endTime: LocalTime,
  val allDay: Boolean,
  val thisDeviceOnly: Boolean,
  val employeeFiltersSelection: EmployeeFiltersSelection,
  val rangeSelection: RangeSelection,
  val comparisonRange: ComparisonRange
) : Parcelable {

  init {
    check(endDate >= startDate) { "endDate($endDate) should be after startDate($startDate)" }
    // Times are compared only when both dates match; for example, start 20:00 on one day and end
    // 08:00 the next day passes.
    if (startDate == endDate) {
      check(startTime <= endTime) {
        "endTime($endTime) should be after startTime($startTime) on the same date($startDate)"
      }
    }
  }

  companion object {
    val DEFAULT_START_TIME: LocalTime = LocalTime.of(8, 0)
    val DEFAULT_END_TIME: LocalTime = LocalTime.of(20, 0)
  }
}
