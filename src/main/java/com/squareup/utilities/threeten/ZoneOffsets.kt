/*
 * Exposes a zone offset as whole minutes: for example, +05:30 is 19800 seconds, which gives 330.
 */
package com.squareup.utilities.threeten

import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset

val ZoneOffset.totalMinutes: Long
  get() = Duration.ofSeconds(totalSeconds.toLong()).toMinutes()
