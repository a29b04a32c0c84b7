package com.squareup.utilities.threeten.compat

import java.util.TimeZone

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

/**
 * Converts a [ZoneId] to a [TimeZone].
 */
fun ZoneId.toTimeZone(): TimeZone = DateTimeUtils.toTimeZone(this)
