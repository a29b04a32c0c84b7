/*
 * Turns the current local date into a YearMonthDay and compares possibly null dates against it,
 * with null always treated as today.
 */
package com.squareup.invoices

import com.squareup.time.CurrentTime
import com.squareup.util.isBefore
import com.squareup.util.isSameDayAs
import shadow.com.squareup.protos.common.time.YearMonthDay

fun CurrentTime.yearMonthDay(): YearMonthDay {
  val localDate = localDate()
  return YearMonthDay.Builder().year(localDate.year)
      .month_of_year(localDate.monthValue)
      .day_of_month(localDate.dayOfMonth)
      .build()
}

fun YearMonthDay?.isToday(currentTime: CurrentTime): Boolean =
    this == null || isSameDayAs(currentTime.yearMonthDay())

/**
 * Because a null date counts as today, this also returns true for null.
 */
fun YearMonthDay?.isBeforeOrEqualToday(currentTime: CurrentTime): Boolean =
    isToday(currentTime) || isBefore(currentTime.yearMonthDay())
