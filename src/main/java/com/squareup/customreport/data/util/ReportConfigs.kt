/*
 * Extension helpers derive values from a ReportConfig. They join its separate date and time fields
 * into date-times, build an all-day variant, and build a comparison config whose dates are mapped
 * through comparisonRange.
 */
package com.squareup.customreport.data.util

import com.squareup.customreport.data.ComparisonRange
import com.squareup.customreport.data.ReportConfig
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

fun ReportConfig.comparisonDateRange(): Pair<LocalDate, LocalDate> {
  val startDate = comparisonRange.date(startDate)
  val endDate = comparisonRange.date(endDate)
  return Pair(startDate, endDate)
}

val ReportConfig.startDateTime: LocalDateTime
  get() {
    return LocalDateTime.of(startDate, startTime)
  }

val ReportConfig.endDateTime: LocalDateTime
  get() {
    return LocalDateTime.of(endDate, endTime)
  }

/**
 * All-day runs from LocalTime.MIN (00:00) to LocalTime.MAX (23:59:59.999999999), so the whole end
 * date is covered; turning it off restores the class defaults.
 */
fun ReportConfig.withAllDay(allDay: Boolean): ReportConfig {
  val startTime = if (allDay) LocalTime.MIN else ReportConfig.DEFAULT_START_TIME
  val endTime = if (allDay) LocalTime.MAX else ReportConfig.DEFAULT_END_TIME
  return copy(startTime = startTime, endTime = endTime, allDay = allDay)
}

fun ReportConfig.comparisonConfig(): ReportConfig {
  val (startDate, endDate) = comparisonDateRange()
  // Setting comparisonRange to NoComparison means the returned config has no comparison range of
  // its own.
  return copy(startDate = startDate, endDate = endDate, comparisonRange = ComparisonRange.NoComparison)
}
