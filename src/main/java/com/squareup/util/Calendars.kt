/*
 * Exposes Calendar fields as read-write Int extension properties, each bound through
 * CalendarFieldDelegate to a Calendar field constant, plus a clone-based copy.
 */
package com.squareup.util

import java.util.Calendar

var Calendar.year: Int by CalendarFieldDelegate(Calendar.YEAR)

/**
 * Calendar.MONTH is zero-based, so January is 0.
 */
var Calendar.month: Int by CalendarFieldDelegate(Calendar.MONTH)

var Calendar.day: Int by CalendarFieldDelegate(Calendar.DAY_OF_MONTH)

var Calendar.hour: Int by CalendarFieldDelegate(Calendar.HOUR_OF_DAY)

var Calendar.ampm: Int by CalendarFieldDelegate(Calendar.AM_PM)

var Calendar.minute: Int by CalendarFieldDelegate(Calendar.MINUTE)

var Calendar.second: Int by CalendarFieldDelegate(Calendar.SECOND)

var Calendar.millisecond: Int by CalendarFieldDelegate(Calendar.MILLISECOND)

fun Calendar.copy(): Calendar = clone() as Calendar
