/*
 * Expresses a date inside annotations as separate day, month and year members.
 */
package com.squareup.featureflags.anvil

public annotation class Date(
  val day: Int,
  val month: Month,
  val year: Int,
)
