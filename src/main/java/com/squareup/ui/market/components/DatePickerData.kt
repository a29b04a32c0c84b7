/*
 * Holds date picker input as one highlighted date or a start and end range, each with a today date
 * that defaults to the current time.
 */
package com.squareup.ui.market.components

import java.util.Date

sealed interface DatePickerData {
  data class Single(val highlightedDate: Date? = null, val today: Date = Date()) : DatePickerData
  data class Range(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val today: Date = Date()
  ) : DatePickerData
}
