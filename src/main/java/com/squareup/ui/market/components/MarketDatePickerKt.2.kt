package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor

/**
 * Keeps year and month selection local, while pushing each change both into the wrapper's calendar
 * and out through the callbacks.
 */
@Composable
private fun <T : DatePickerData> DatePicker(
  wrapper: CalendarContextWrapper,
  state: ViewState<out DatePickerData>,
  style: MarketDatePickerStyle,
  enabled: Boolean,
  showYearMonth: Boolean,
  modifier: Modifier = Modifier,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: (Int) -> Unit = {},
) {
  val selectedYearState = remember(wrapper) { mutableIntStateOf(wrapper.year()) }
  val selectedMonthState = remember(wrapper) { mutableIntStateOf(wrapper.month()) }
  val selectedYear by selectedYearState
  val selectedMonth by selectedMonthState
  // Rebuilt whenever the selected year or month changes, so picking a year or month in the
  // selector resets the header to the wrapper's current year and month.
  val displayedMonthYear = remember(wrapper, selectedYear, selectedMonth) { mutableStateOf(wrapper.yearMonth()) }
  // Cloned so the shared calendar is not moved to today; only the month of state.today is read.
  val todayMonth = remember(wrapper, state) { (wrapper.calendar.clone() as Calendar).apply { this.time = state.today }.get(Calendar.MONTH) }
  val todayYear = remember(wrapper, state) { (wrapper.calendar.clone() as Calendar).apply { this.time = state.today }.get(Calendar.YEAR) }
  // Keyed on showYearMonth, so a new value from the caller overrides whatever the user toggled.
  val showYearMonthState = remember(showYearMonth) { mutableStateOf(showYearMonth) }
  Column(
    modifier = modifier
      .background(style.calendarBackgroundColor.toComposeColor())
      .width(IntrinsicSize.Max)
      .defaultMinSize(minWidth = style.minDatePickerWidth.toComposeDp()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    CalendarHeader(
      displayedMonthYear = displayedMonthYear.value,
      showYearMonth = showYearMonthState.value,
      enabled = enabled,
      style = style,
      onMonthChange = remember(wrapper, displayedMonthYear, onMonthSelected) {
        { monthDiff ->
          wrapper.traverseCalendarBy(monthDiff)
          // Paging mutates the wrapper's calendar first, so the header must be re-read from it
          // afterwards to stay in step.
          displayedMonthYear.value = wrapper.yearMonth()
          // If no MarketMonth matches the calendar's month value, the callback is skipped
          // silently.
          MarketMonth.entries.firstOrNull { it.calendarInt == wrapper.calendar.get(Calendar.MONTH) }?.let { onMonthSelected(it) }
        }
      },
      onYearMonthToggle = remember(showYearMonthState) {
        {
          showYearMonthState.value = it
        }
      },
    )
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max),
      contentAlignment = Alignment.TopStart,
    ) {
      // Seven columns, one per weekday; seven rows hold the weekday header plus up to six weeks of
      // days.
      GridScaffold(
        mainAxisCount = 7,
        crossAxisCount = 7,
        modifier = Modifier
          .fillMaxWidth()
          .semantics(mergeDescendants = false) {}
          .onGloballyPositioned {},
      ) {
        DaysOfTheWeekHeader(style, wrapper)
        CalendarGrid(
          wrapper = wrapper,
          state = state,
          style = style,
          enabled = enabled,
          onDaySelected = remember(onDateSelected) {
            { @Suppress("UNCHECKED_CAST") onDateSelected(it as T) }
          },
        )
      }
      // Year and month selectors slide down over the day grid.
      AnimatedVisibility(
        visible = showYearMonthState.value,
        modifier = Modifier.clipToBounds(),
        enter = slideInVertically(initialOffsetY = { -it }),
        exit = slideOutVertically(targetOffsetY = { -it }),
      ) {
        // A background is needed so the day grid underneath does not show through while the
        // selectors are covering it.
        Column(
          modifier = Modifier
            .background(style.calendarBackgroundColor.toComposeColor())
            .fillMaxHeight(),
          verticalArrangement = Arrangement.spacedBy(style.yearMonthDividerSpacing.toComposeDp()),
          horizontalAlignment = Alignment.Start,
        ) {
          YearSelector(
            selectedYear = selectedYear,
            todayYear = todayYear,
            yearRange = wrapper.yearRange(),
            enabled = enabled,
            onYearChange = remember(selectedYearState, wrapper, onYearSelected) {
              { year ->
                wrapper.calendar.set(Calendar.YEAR, year)
                // The calendar is set before the state changes, so the recomposition triggered
                // here reads the new year from the wrapper.
                selectedYearState.intValue = year
                onYearSelected(year)
              }
            },
            style = style,
            modifier = Modifier.fillMaxWidth(),
          )
          MarketDivider(
            modifier = Modifier.fillMaxWidth(),
            style = style.yearMonthDividerStyle,
          )
          MonthGrid(
            months = wrapper.months!!,
            selectedMonth = selectedMonth,
            todayMonth = todayMonth,
            enabled = enabled,
            onMonthChange = remember(selectedMonthState, wrapper, onMonthSelected) {
              { month ->
                wrapper.calendar.set(Calendar.MONTH, month)
                // Calendar.MONTH is zero-based, so month is matched against calendarInt, never
                // against an ordinal or a 1-12 number.
                selectedMonthState.intValue = month
                MarketMonth.entries.firstOrNull { it.calendarInt == month }?.let { onMonthSelected(it) }
              }
            },
            style = style,
            modifier = Modifier.fillMaxWidth(),
          )
        }
      }
    }
  }
}
