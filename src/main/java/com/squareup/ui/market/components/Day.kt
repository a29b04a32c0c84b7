/*
 * Pairs a Date with its day-of-month and day-of-week numbers.
 */
package com.squareup.ui.market.components

import java.util.Date

internal data class Day(
  val date: Date,
  val dayOfMonth: Int,
  val dayOfWeek: Int
)
