/*
 * Extends YearMonthDay with comparison operators and day subtraction, delegating both to
 * ProtoDates, so the before/after helpers reduce to these comparisons.
 */
@file:JvmName("YearMonthDaysKt")

package com.squareup.util

import shadow.com.squareup.protos.common.time.YearMonthDay

const val DEFAULT_LEAP_YEAR = 2000

operator fun YearMonthDay.compareTo(other: YearMonthDay): Int {
  return ProtoDates.compareYmd(this, other)
}

/**
 * A null receiver yields false here and in the other nullable helpers, and isSameDayAs also
 * returns false for null because other is non-null.
 */
fun YearMonthDay?.isAfter(other: YearMonthDay): Boolean = this != null && this > other

fun YearMonthDay?.isBefore(other: YearMonthDay): Boolean = this != null && this < other

fun YearMonthDay?.isSameDayAs(other: YearMonthDay): Boolean = this == other

fun YearMonthDay?.isAfterOrEqual(other: YearMonthDay): Boolean = this != null && this >= other

fun YearMonthDay?.isBeforeOrEqual(other: YearMonthDay): Boolean =
  this != null && this <= other

/** Returns the number of days between this date and [other] */
operator fun YearMonthDay.minus(other: YearMonthDay): Long {
  return ProtoDates.countDaysBetweenAsUTC(other, this)
}
