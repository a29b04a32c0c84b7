/*
 * Tracks one selected day for a single-date picker, held in Compose state so composition reruns
 * when it changes. The initial value passes through clearTime with the locale calendar, but
 * updateWith stores its date as given and returns it wrapped in DatePickerData.Single.
 */
package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

internal class SingleSelectViewState(
  localeCalendar: Calendar,
  selectableInterval: SelectableInterval?,
  selected: Date? = null,
  todayDay: Date
) : ViewState<DatePickerData.Single>(
    today = todayDay,
    selectableInterval = selectableInterval,
    calendar = localeCalendar
) {
  var selectedDate: Date? by mutableStateOf(selected?.clearTime(localeCalendar))

  /**
   * Plain Date equality, so the dates must match to the millisecond.
   */
  override fun isSelected(date: Date): Boolean = date == selectedDate

  override fun updateWith(date: Date): DatePickerData.Single {
    selectedDate = date
    return DatePickerData.Single(selectedDate)
  }
}
