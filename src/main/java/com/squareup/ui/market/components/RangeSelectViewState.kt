/*
 * Holds a date-range selection as Compose state and turns each picked date into an updated begin
 * or end, returning the resulting range. Begin and end are stored with their time cleared through
 * clearTime.
 */
package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

internal class RangeSelectViewState(
  calendar: Calendar,
  beginDate: Date?,
  endDate: Date?,
  today: Date,
  selectableInterval: SelectableInterval?,
) : ViewState<DatePickerData.Range>(today, selectableInterval, calendar) {
  var begin: Date? by mutableStateOf(beginDate?.clearTime(calendar))
  var end: Date? by mutableStateOf(endDate?.clearTime(calendar))

  override fun isSelected(date: Date): Boolean = date == begin || date == end

  /**
   * With no begin, or with both ends already set, a new range starts at the date. Otherwise an
   * earlier date moves begin, a later date sets end, and picking begin again restarts there.
   * Example: begin Mar 5 with no end; picking Mar 2 gives begin Mar 2; then Mar 8 sets end; then
   * Mar 10 starts a new range.
   */
  override fun updateWith(date: Date): DatePickerData.Range {
    return when {
      begin == null || end != null -> {
        begin = date
        end = null
        DatePickerData.Range(startDate = date)
      }
      date != begin && date != end -> {
        if (date < begin!!) {
          begin = date
          DatePickerData.Range(startDate = begin, endDate = end)
        } else {
          end = date
          DatePickerData.Range(startDate = begin, endDate = end)
        }
      }
      else -> {
        if (end != null) {
          end = null
        }
        begin = date
        DatePickerData.Range(startDate = begin)
      }
    }
  }
}
