package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.theme.marketStylesheet
import java.util.Date
import java.util.Locale

/**
 * The type of data decides single or range mode, and onDateSelected gets back the same subtype.
 */
@Composable
fun <T : DatePickerData> MarketDatePicker(
  data: T,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  showYearMonth: Boolean = false,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: (Int) -> Unit = {},
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  // A new calendar instance is created whenever the locale changes
  calendar: Calendar = remember(locale) { Calendar.getInstance() },
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // The picker opens on this date: the highlighted day for single selection, the start of the span
  // for a range.
  val calendarDate: Date = when (data) {
    is DatePickerData.Single -> data.highlightedDate
    is DatePickerData.Range -> data.startDate
  }

  // Keyed on the date as well as locale and calendar, so a new highlighted or start date rebuilds
  // the wrapper and the shown month follows the selection.
  val calendarContextWrapper =
    remember(locale, calendar, calendarDate) { CalendarContextWrapper(calendarDate, locale, calendar) }

  // Both branches share one calendar instance from the wrapper, so month layout and selection use
  // the same locale rules.
  val datePickerState = when (data) {
    is DatePickerData.Single -> {
      SingleSelectViewState(
        calendar = calendarContextWrapper.calendar,
        highlightedCalendarDate = data.highlightedDate,
        todayDate = data.today,
        selectableInterval = selectableInterval
      )
    }
    is DatePickerData.Range -> {
      RangeSelectViewState(
        calendar = calendarContextWrapper.calendar,
        startCalendarDate = data.startDate,
        endCalendarDate = data.endDate,
        todayDate = data.today,
        selectableInterval = selectableInterval
      )
    }
  }

  DatePicker(
    calendarContextWrapper = calendarContextWrapper,
    datePickerState = datePickerState,
    style = style,
    enabled = enabled,
    showYearMonth = showYearMonth,
    modifier = modifier,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    onYearSelected = onYearSelected
  )
}
