package com.squareup.intermission

/**
 * The total duration of a service with gap time is determined by 3 parts:
 * - initial duration is the service duration before the gap time.
 * - gap duration is the duration of the gap time.
 * - and final duration is the service duration after the gap time.
 */
data class GapTimeInfo(
  val initialDuration: String,
  val gapDuration: String,
  val finalDuration: String
)
