/*
 * Gives a zoned date-time as epoch milliseconds by converting it to its instant first.
 */
package com.squareup.utilities.threeten

import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.toEpochMilli() = toInstant().toEpochMilli()
