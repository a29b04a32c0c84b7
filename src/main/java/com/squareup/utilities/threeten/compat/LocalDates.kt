/*
 * Turns a LocalDate into a moment at midnight: toDate uses the default zone, and asIso8601 uses
 * the given zone.
 */
package com.squareup.utilities.threeten.compat

import com.squareup.utilities.threeten.asIso8601

import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

fun LocalDate.toDate() = atStartOfDay().toDate()

/**
 * The given zone decides the calendar day, so one instant can fall on different dates in different
 * zones.
 */
fun Date.toLocalDate(timeZone: ZoneId): LocalDate = Instant.ofEpochMilli(time).atZone(timeZone).toLocalDate()

fun LocalDate.asIso8601(timeZone: ZoneId) = atStartOfDay(timeZone).toInstant().asIso8601()
