/*
 * Renders a calendar date picker that handles either one selected date or a date range. The
 * generic MarketDatePicker turns the DatePickerData into a view state and a
 * CalendarContextWrapper, and DatePicker then composes the month header, the weekday row, the day
 * grid and a year-and-month panel that slides down over the grid. The wrapper's calendar is shared
 * by all of them: header arrows, year taps and month taps change it, and the day grid reads it on
 * every composition. The selection is not stored here; a day tap builds updated data, passes it to
 * onDateSelected, and the caller's next data value is what gets drawn. The deprecated overload
 * wraps a plain Date in DatePickerData.Single and forwards to the generic overload.
 */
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
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxHeight
import com.squareup.ui.market.layout.toComposePaddingValues
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.dimension.toDpSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private const val MONTH_COL_COUNT = 4
private const val CAL_COL_COUNT = 7
private const val CAL_ROW_COUNT = 7
/**
 * Fixed US-locale calendar used by the previews. Month index 1 is the second month because
 * Calendar months count from zero. Only month, year and day are set, so the time of day stays at
 * the moment the instance was created.
 */
internal val previewCalendar = Calendar.getInstance(Locale.US).apply {
  set(Calendar.MONTH, 1)
  set(Calendar.YEAR, 2020)
  set(Calendar.DAY_OF_MONTH, 1)
}

/**
 * Kept for callers that pass a bare highlighted Date. It forwards to the generic overload, so
 * showYearMonth, onYearSelected and selectableInterval take that overload's defaults, and any
 * other Single field keeps its own default.
 */
@Deprecated(
  message = "This composable function is deprecated, please use the overload with a DatePickerData parameter",
  replaceWith = ReplaceWith(
    "MarketDatePicker(" +
      "modifier = modifier," +
      "calendar = calendar," +
      "enabled = enabled," +
      "data=DatePickerData.Single(highlightedDate)," +
      "onDateSelected = onDateSelected," +
      "onMonthSelected = onMonthSelected," +
      "locale = locale," +
      "style = style" +
      ")",
    imports = ["androidx.compose.ui.platform.LocalContext", "com.squareup.ui.market.core.theme.MarketContext"]
  )
)

@Composable
fun MarketDatePicker(
  modifier: Modifier = Modifier,
  calendar: Calendar = Calendar.getInstance(),
  enabled: Boolean = true,
  highlightedDate: Date = Date(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  locale: Locale = currentLocale(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // Only the highlighted date is supplied, so every other field of Single falls back to its
  // default.
  val data = DatePickerData.Single(
    highlightedDate
  )

  MarketDatePicker(
    data = data,
    modifier = modifier,
    enabled = enabled,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    locale = locale,
    calendar = calendar,
    style = style
  )
}

/**
 * Displays the days of [calendarContext] as a grid.
 */
@Composable
private fun <T : DatePickerData> GridScaffoldScope.CalendarGrid(
  calendarContext: CalendarContextWrapper,
  enabled: Boolean,
  viewState: ViewState<T>,
  style: MarketDatePickerStyle,
  onDateSelected: (T) -> Unit = {},
) {
  // This is rebuilt on every composition and not remembered, so it always reflects the month the
  // wrapper's calendar holds at that moment, including after navigation or a year or month change.
  val calendar = buildCalendar(contextWrapper = calendarContext)

  // Rows start at 1 because row 0 of the GridScaffold holds the weekday header.
  var row = 1
  calendar.forEach { day ->
    val column = calendarContext.orderedDaysOfTheWeek.indexOf(day.dayOfWeek)
    val dateText = calendarContext.getNumberFormatter().format(day.dayOfMonth)

    // Days outside the selectable interval are still drawn, but their click and press indication
    // are disabled below.
    val isSelectable = viewState.isSelectable(day.date)
    // Range and single states pick their styles differently. The else branch casts, so it treats
    // every non-range state as a SingleSelectViewState.
    val isRange = (viewState is RangeSelectViewState)
    val gridStyle = if (isRange) {
      gridItemStyleForRange(
          style = style,
          date = day.date,
          rangeType = viewState,
          today = viewState.today
      )
    } else {
      gridItemStyleForSingle(
          style = style,
          date = day.date, today = viewState.today, type = viewState as SingleSelectViewState
      )
    }

    // The remember sits inside forEach, so each day keeps its own interaction source by call
    // position. It stays stable as long as the number of days before it does not change.
    val interactionSource =
      remember { MutableInteractionSource() }
    val visualState = rememberVisualIndicationState(
        source = interactionSource,
        enabled = enabled && isSelectable
    )
    val enabledClick = enabled && isSelectable

    val indication = LocalIndication.current
    // This text becomes the click label that accessibility services read. It tells the user
    // whether a tap picks a single date, a range start or a range end.
    var description = when (viewState) {
      is SingleSelectViewState -> stringResource(
          R.string.market_date_picker_select_single_date_description
      )
      is RangeSelectViewState -> {
        var explanatory = stringResource(
            R.string.market_date_picker_select_start_range_date_description
        )
        val endValue = stringResource(
            R.string.market_date_picker_select_end_range_date_description
        )
        // Once a start date is chosen, later days describe picking the end of the range
        if (viewState.begin != null && (viewState.begin == null || viewState.end == null)) {
          // The end-of-range text applies only when the day differs from both endpoints and is not
          // before begin. For example, with begin on the 10th and no end, the 12th reads as
          // picking the end, while the 8th keeps the start text.
          if (day.date != viewState.begin && day.date != viewState.end && day.date.compareTo(
                  viewState.begin
              ) >= 0
          ) {
            explanatory = endValue
          }
        }
        explanatory
      }
    }

    // A tap asks the view state for the data that would result from choosing this day and hands it
    // to onDateSelected. Nothing is drawn from that result until the caller passes new data back
    // in.
    val gridMod = Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabledClick,
            onClickLabel = description,
            onClick = {
              val updated = viewState.updateWith(day.date)
              onDateSelected(updated)
            }
        ).cell(
        row = row,
        column = column
    ).defaultMinSize(
        minWidth = style.minGridItemHeight.toComposeDp(),
        minHeight = style.minGridItemHeight.toComposeDp()
    )
        .fillMaxWidth(1f)
        .height(style.gridItemHeight.toComposeDp())
        .width(style.gridItemWidth.toComposeDp())
        .background(gridStyle.rectangleStyle, visualState)


    // The Box is the clickable, styled cell, and the label is centered inside it.
    Box(modifier = gridMod) {

      val start = stringResource(R.string.market_date_picker_start_date_description)
      val end = stringResource(
          R.string.market_date_picker_end_date_description
      )
      val middle = stringResource(R.string.market_date_picker_middle_date_description)

      // TalkBack gets a spoken form of the date in place of the bare day number, plus selected
      // state. In range mode it also gets start, end or middle. Middle is only set for days
      // strictly between begin and end, and only once an end exists.
      val modifier = Modifier.align(Alignment.Center).semantics {
        text = AnnotatedString(calendarContext.formatForTalkback(day.date))
        selected = viewState.isSelected(day.date)
        if (viewState is RangeSelectViewState) {
          if (viewState.begin == day.date) {
            stateDescription = start
          } else if (viewState.end == day.date) {
            stateDescription = end
          } else if (viewState.end != null && day.date.before(
                  viewState.end
              ) && day.date.after(viewState.begin)
          ) {
            stateDescription = middle
          }
        }
      }
      // The label colour is resolved against the cell's indication state, so pressed and disabled
      // cells can change text colour as well as background.
      MarketLabel(
          text = dateText,
          modifier = modifier,
          style = gridStyle.labelStyle.copy(
              textColor = MarketStateColors(
                  gridStyle.labelStyle.textColor.currentColor(
                      visualState
                  )
              )
          )
      )
    }

    // Move to the next row after the last day of the week
    if (column == calendarContext.orderedDaysOfTheWeek.size - 1) {
      row++
    }
  }
}

@Composable
private fun GridScaffoldScope.DaysOfTheWeekHeader(
  style: MarketDatePickerStyle,
  wrapper: CalendarContextWrapper,
) {
  // One label per weekday in the first grid row, abbreviated to two letters
  // while the full name is exposed to accessibility services.
  wrapper.orderedDaysOfTheWeek.forEachIndexed { column, dayIndex ->
    val dayOfWeek = wrapper.daysOfTheWeek[dayIndex]!!
    val label = dayOfWeek.take(2)
    MarketLabel(
      label,
      Modifier.cell(0, column).semantics(mergeDescendants = false) {
        text = AnnotatedString(dayOfWeek)
      },
      style = style.weekdayTextStyle
    )
  }
}

// Lays out the month navigation buttons and the month and year label with its toggle.
@Composable
private fun CalendarHeader(
  displayedDate: String,
  showMonthYear: Boolean,
  enabled: Boolean,
  onNavigate: (Int) -> Unit,
  onChangedShowYear: (Boolean) -> Unit,
  style: MarketDatePickerStyle
) {
  // The polite live region with a fixed content description makes accessibility services announce
  // header changes, such as a new month label after navigation.
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = style.headerVerticalPadding.toComposeDp())
          .semantics {
            contentDescription = "calendar-header"
            liveRegion = LiveRegionMode.Polite
          },
      horizontalArrangement = Arrangement.spacedBy(style.buttonSpacing.toComposeDp()),
      verticalAlignment = Alignment.Top
  ) {
    // The month arrows fade out while the year-and-month panel is open, so only the panel can
    // change the month then.
    AnimatedVisibility(
        !showMonthYear,
        modifier = Modifier.align(Alignment.CenterVertically),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
      // The click lambdas are remembered against onNavigate, so the button gets a new lambda only
      // when the callback changes. -1 steps one month back and +1 steps one month forward.
      MarketIconButton(
          modifier = Modifier.align(Alignment.CenterVertically),
          contentDescription = stringResource(R.string.market_date_picker_previous_month),
          onClick = remember(onNavigate) { { onNavigate(-1) } },
          enabled = enabled,
      ) { MarketIcons.left() }
    }
    // The whole label-and-chevron row works as one toggle button. Its weight lets it take the
    // space left between the two arrows.
    Row(
        modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = style.headerLabelMinHeight.toComposeDp())
            .align(Alignment.CenterVertically)
            .wrapContentWidth()
            .toggleable(
                value = showMonthYear,
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Button,
                onValueChange = onChangedShowYear
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      MarketLabel(
          text = displayedDate,
          modifier = Modifier.align(Alignment.CenterVertically),
          style = style.headerTextStyle,
      )
      Spacer(Modifier.width(style.headerLabelDropDownSpacing.toComposeDp()))
      // The chevron rotates 180 degrees while the panel is closed and returns to 0 when it opens,
      // animating between the two.
      val chevronRotation by animateFloatAsState(
          targetValue = if (showMonthYear) 0f else 180f,
          label = "animate-show-year-chevron"
      )
      MarketIcon(
          contentDescription = stringResource(
              if (showMonthYear) {
                R.string.market_date_picker_hide_month_year
              } else {
                R.string.market_date_picker_show_month_year
              }
          ),
          modifier = Modifier
              .align(Alignment.CenterVertically)
              .graphicsLayer(rotationZ = chevronRotation),
          iconTints = MarketStateColors(style.headerLabelDropDownIconTint)
      ) { MarketIcons.showYear() }
    }
    AnimatedVisibility(
        !showMonthYear,
        modifier = Modifier.align(Alignment.CenterVertically),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
      MarketIconButton(
          onClick = remember(onNavigate) { { onNavigate(1) } },
          contentDescription = stringResource(R.string.market_date_picker_next_month),
          enabled = enabled,
      ) { MarketIcons.right() }
    }
  }
}

@Composable
private fun YearSelector(
  selectedYear: Int,
  todayYear: Int,
  range: IntRange,
  enabled: Boolean,
  style: MarketDatePickerStyle,
  onSelectYear: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.Top,
  ) {
    // This browsing position is remembered without a key, so later changes to selectedYear do not
    // move it. The arrows only browse; a year is chosen only by tapping a label.
    val state = remember { mutableIntStateOf(selectedYear) }

    // Going back is allowed only while the leftmost visible year after the step would still be
    // inside range. For example, with range 10..20 and the centre at 12, one step shows 10, 11,
    // 12; at centre 11, 11 - 2 = 9 falls below 10, so the button is disabled.
    MarketIconButton(
      onClick = { state.intValue = state.intValue - 1 },
      contentDescription = stringResource(R.string.market_date_picker_previous_year),
      enabled = enabled && state.intValue - 2 >= range.first,
      style = style.yearNavIconButtonStyle,
    ) {
      MarketIcons.left()
    }

    // The three visible years, centered on the currently browsed year
    Row(
      modifier = Modifier
        .weight(1f)
        .align(alignment = Alignment.CenterVertically)
        .semantics(mergeDescendants = false) {
          yearSelectorSemantics()
        },
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top,
    ) {
      // The three labels show centre - 1, centre and centre + 1. Each is marked selected only if
      // it equals selectedYear, so no label is highlighted when the selected year has been
      // scrolled out of view.
      YearLabel(
        year = state.intValue - 1,
        enabled = enabled,
        currentYear = todayYear,
        isSelected = state.intValue - 1 == selectedYear,
        style = style,
        onSelectYear = onSelectYear,
      )
      YearLabel(
        year = state.intValue,
        enabled = enabled,
        currentYear = todayYear,
        isSelected = state.intValue == selectedYear,
        style = style,
        onSelectYear = onSelectYear,
      )
      YearLabel(
        year = state.intValue + 1,
        enabled = enabled,
        currentYear = todayYear,
        isSelected = state.intValue + 1 == selectedYear,
        style = style,
        onSelectYear = onSelectYear,
      )
    }

    // This mirrors the back button: stepping forward is allowed only while centre + 2 stays at or
    // below range.last, so the rightmost visible year never passes it.
    MarketIconButton(
      onClick = { state.intValue = state.intValue + 1 },
      contentDescription = stringResource(R.string.market_date_picker_next_year),
      enabled = enabled && state.intValue + 2 <= range.last,
      style = style.yearNavIconButtonStyle,
    ) {
      MarketIcons.right()
    }
  }
}

// Draws one selectable year cell of the year selector.
@Composable
private fun YearLabel(
  enabled: Boolean,
  currentYear: Int,
  style: MarketDatePickerStyle,
  onSelectYear: (Int) -> Unit,
  year: Int,
  isSelected: Boolean
) {
  val indicationInteractionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
      source = indicationInteractionSource,
      enabled = enabled,
      selected = isSelected
  )

  // Today's year gets the current-date styles and any other year the plain ones, each split again
  // by whether the year is selected.
  val gridItemStyle =
    if (currentYear == year) {
      if (isSelected) style.currentDateSelectedGridItemStyle else style.currentDateGridItemStyle
    } else {
      if (isSelected) style.selectedDateGridItemStyle else style.unselectedDateGridItemStyle
    }
  // The onClick lambda is remembered against both onSelectYear and year, so a label that shows a
  // new year after browsing also gets a new lambda reporting that year.
  Box(
      modifier = Modifier
        .fillMaxHeight()
        .clickable(
            interactionSource = indicationInteractionSource,
            indication = LocalIndication.current,
            enabled = enabled,
            onClick = remember(onSelectYear, year) {
              {
                onSelectYear(year)
              }
            }
        )
        .semantics(mergeDescendants = false) {
          selected = isSelected
        }
        .background(gridItemStyle.rectangleStyle, indicationState)
        .padding(style.yearLabelPadding.toComposePaddingValues()),
      contentAlignment = Alignment.TopStart,
  ) {
    val labelStyle = gridItemStyle.labelStyle
    MarketLabel(
        text = year.toString(),
        modifier = Modifier.align(Alignment.Center),
        maxLines = 1,
        style = labelStyle.copy(
            textColor = MarketStateColors(labelStyle.textColor.currentColor(indicationState))
        )
    )
  }
}

@Composable
private fun MonthGrid(
  months: Array<String>,
  selectedMonth: Int,
  todayMonth: Int,
  enabled: Boolean,
  style: MarketDatePickerStyle,
  onMonthSelected: (position: Int) -> Unit,
  modifier: Modifier = Modifier
) {
  // Months are laid out four per row.
  val rowCount = months.size / 4
  // There are four months per row, so 12 months give 12 / 4 = 3 rows.
  GridScaffold(
    rows = rowCount,
    columns = 4,
    modifier = modifier.semantics { isTraversalGroup = true },
    dividerSize = style.monthGridDividerSize.toDpSize()
  ) {
    months.forEachIndexed { position, label ->
      val selected = position == selectedMonth
      val interactionSource = remember { MutableInteractionSource() }
      val indicationState = rememberVisualIndicationState(
        source = interactionSource,
        enabled = enabled,
        selected = selected
      )
      // Position maps to row = position / 4 and column = position % 4. For example, index 5 (the
      // sixth month) goes to row 1, column 1.
      Box(modifier = Modifier.cell(row = position / 4, column = position % 4)) {
        val gridItemStyle = if (position == todayMonth) {
          if (selected) {
            style.currentDateSelectedGridItemStyle
          } else {
            style.currentDateGridItemStyle
          }
        } else {
          if (selected) {
            style.selectedDateGridItemStyle
          } else {
            style.unselectedDateGridItemStyle
          }
        }
        val labelStyle = gridItemStyle.labelStyle
        // Click handling and background sit on the label, not on the cell Box, so only the padded
        // label area responds to taps.
        MarketLabel(
          text = label,
          modifier = Modifier
            .align(Alignment.Center)
            .defaultMinSize(minWidth = style.minMonthGridItemWidth.toComposeDp())
            .semantics { this.selected = selected }
            .clickable(
              interactionSource = interactionSource,
              indication = LocalIndication.current,
              enabled = enabled,
              onClick = { onMonthSelected(position) }
            )
            .background(gridItemStyle.rectangleStyle, indicationState)
            .padding(style.monthGridLabelPadding.toComposePaddingValues()),
          style = labelStyle.copy(
            textColor = MarketStateColors(labelStyle.textColor.currentColor(indicationState)),
            textAlignment = MarketTextAlignment.Center
          )
        )
      }
    }
  }
}

private fun buildCalendar(contextWrapper: CalendarContextWrapper): Array<Day> {
  // The clone is moved through the month so the wrapper's calendar keeps its own day. The maximum
  // comes from the calendar's current month, for example 29 for a leap-year February.
  val maxDay = contextWrapper.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
  val calendar = contextWrapper.calendar.clone() as Calendar
  val days = mutableListOf<Day>()
  (1..maxDay).forEach { day ->
    calendar.set(Calendar.DAY_OF_MONTH, day)
    days.add(
      Day(
        date = calendar.time,
        dayOfMonth = day,
        dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
      )
    )
  }
  // Each Day's time of day is whatever the wrapper's calendar held, because only DAY_OF_MONTH is
  // changed.
  return days.toTypedArray()
}

@Composable
fun currentLocale(): Locale {
  val context = LocalContext.current
  // Uses the first locale of the configuration's locale list, which is the user's preferred one.
  return context.resources.configuration.locales[0]
}

private fun gridItemStyleForSingle(
  style: MarketDatePickerStyle,
  date: Date,
  today: Date,
  type: SingleSelectViewState,
): DatePickerGridItemStyle {
  // Date equality compares milliseconds, so a match needs both dates at the same time of day, for
  // example both cleared to midnight the way clearTime does.
  return if (date == type.selectedDate) {
    if (date == today) {
      style.currentDateSelectedGridItemStyle
    } else {
      style.selectedDateGridItemStyle
    }
  } else if (date == today) {
    style.currentDateGridItemStyle
  } else {
    style.unselectedDateGridItemStyle
  }
}

private fun gridItemStyleForRange(
  style: MarketDatePickerStyle,
  date: Date,
  rangeType: RangeSelectViewState,
  today: Date,
): DatePickerGridItemStyle {
  // Days strictly between the endpoints are checked first. With begin on the 3rd and end on the
  // 7th, the 5th gets the range style, the 3rd and 7th fall through to the endpoint branch, and
  // the 9th gets the plain style. While end is null, no day counts as in-range.
  if (rangeType.end != null && date.before(rangeType.end) && date.after(rangeType.begin)) {
    return if (date == today) {
      style.rangeCurrentDatePickerGridItemStyle
    } else {
      style.rangeDateGridItemStyle
    }
  }
  // An endpoint uses the same selected styles as a single selection, with today's variant if it is
  // also today.
  if ((date == rangeType.begin) || (date == rangeType.end)) {
    return if (date == today) {
      style.currentDateSelectedGridItemStyle
    } else {
      style.selectedDateGridItemStyle
    }
  }
  return if (date == today) {
    style.currentDateGridItemStyle
  } else {
    style.unselectedDateGridItemStyle
  }
}

/**
 * Sets the provided [Date]'s time to 00:00:00
 */
internal fun Date.clearTime(calendar: Calendar): Date {
  (calendar.clone() as Calendar).apply {
    // Works on a clone so the caller's calendar is left unchanged. The fields are zeroed in that
    // calendar's time zone, so the result is midnight there.
    time = this@clearTime
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
  }.time.let {
    return it
  }
}

/**
 * The three visible years are read as one group, as the month grid is.
 */
private fun SemanticsPropertyReceiver.yearSelectorSemantics() {
  isTraversalGroup = true
}

/**
 * The picker on the preview calendar's date (1 February 2020).
 */
@Composable
private fun MarketDatePickerPreview() {
  // Passing the same Date as both highlighted and today shows the current-and-selected style on
  // one cell.
  MarketDatePicker(
    data = DatePickerData.Single(highlightedDate = previewCalendar.time, today = previewCalendar.time),
    locale = Locale.US,
    calendar = previewCalendar,
  )
}

@Composable
@Preview
fun MarketDatePickerPreviewLight() = MarketPreviewWrapper(
  previewColorModeBox(ColorMode.LIGHT)
) {
  MarketDatePickerPreview()
}

@Composable
@Preview
fun MarketDatePickerPreviewDark() = MarketPreviewWrapper(
  previewColorModeBox(ColorMode.DARK)
) {
  MarketDatePickerPreview()
}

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
  calendar: Calendar = remember(locale) { Calendar.getInstance(locale) },
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // The date that decides which month is shown: the highlighted date for a single selection, or
  // the range start for a range. The range start may be null.
  val calendarDate: Date? = when (val data: DatePickerData = data) {
    is DatePickerData.Single -> data.highlightedDate
    is DatePickerData.Range -> data.startDate
  }

  // A new wrapper is made whenever the locale, the calendar or the shown date changes. Because
  // DatePicker keys its remembered state on the wrapper, this also resets its browsed year, month
  // and header text.
  val calendarContextWrapper =
    remember(locale, calendar, calendarDate) { CalendarContextWrapper(calendarDate, locale, calendar) }

  // The view state is not remembered. It is rebuilt from data on every composition, so the
  // highlighted days always follow the latest data the caller passes in.
  val datePickerState = when (val data: DatePickerData = data) {
    is DatePickerData.Single -> {
      SingleSelectViewState(
        localeCalendar = calendarContextWrapper.calendar,
        selected = data.highlightedDate,
        todayDay = data.today,
        selectableInterval = selectableInterval
      )
    }
    is DatePickerData.Range -> {
      RangeSelectViewState(
        calendar = calendarContextWrapper.calendar,
        beginDate = data.startDate,
        endDate = data.endDate,
        today = data.today,
        selectableInterval = selectableInterval
      )
    }
  }

  DatePicker(
    wrapper = calendarContextWrapper,
    state = datePickerState,
    style = style,
    enabled = enabled,
    showYearMonth = showYearMonth,
    modifier = modifier,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    onYearSelected = onYearSelected
  )
}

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
  // The year and month start from the wrapper and reset only when a new wrapper arrives. Year and
  // month taps change them locally until then.
  val selectedYearState = remember(wrapper) { mutableIntStateOf(wrapper.year()) }
  val selectedMonthState = remember(wrapper) { mutableIntStateOf(wrapper.month()) }
  val selectedYear by selectedYearState
  val selectedMonth by selectedMonthState
  // The header text is recomputed when the browsed year or month changes. It is kept in mutable
  // state so that arrow navigation can also overwrite it without changing those keys.
  val displayedMonthYear = remember(wrapper, selectedYear, selectedMonth) { mutableStateOf(wrapper.yearMonth()) }
  // Today's month and year are read through a clone set to state.today, so the wrapper's calendar
  // position is left untouched.
  val todayMonth = remember(wrapper, state) { (wrapper.calendar.clone() as Calendar).apply { this.time = state.today }.get(Calendar.MONTH) }
  val todayYear = remember(wrapper, state) { (wrapper.calendar.clone() as Calendar).apply { this.time = state.today }.get(Calendar.YEAR) }
  // The caller's flag sets the panel's initial visibility and resets it whenever the flag changes.
  // Between changes, the header toggle flips it locally.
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
      displayedDate = displayedMonthYear.value,
      showMonthYear = showYearMonthState.value,
      enabled = enabled,
      style = style,
      onNavigate = remember(wrapper, displayedMonthYear, onMonthSelected) {
        { monthDiff ->
          wrapper.traverseCalendarBy(monthDiff)
          // After asking the wrapper to move by monthDiff, the header text and the month reported
          // below are read back from the wrapper.
          displayedMonthYear.value = wrapper.yearMonth()
          // The calendar's zero-based month is matched to a MarketMonth through calendarInt. If
          // nothing matches, onMonthSelected is not called.
          MarketMonth.entries.firstOrNull { it.calendarInt == wrapper.calendar.get(Calendar.MONTH) }?.let { onMonthSelected(it) }
        }
      },
      onChangedShowYear = remember(showYearMonthState) {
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
      // The grid has seven columns for the days of the week and seven rows: row 0 for weekday
      // names and up to six week rows, which is as many as any month can span.
      GridScaffold(
        rows = 7,
        columns = 7,
        modifier = Modifier
          .fillMaxWidth()
          .semantics(mergeDescendants = false) {}
          .onGloballyPositioned {},
      ) {
        DaysOfTheWeekHeader(style, wrapper)
        // The unchecked cast relies on the view state having been built from data of type T, so
        // updateWith returns that same type.
        CalendarGrid(
          calendarContext = wrapper,
          viewState = state,
          style = style,
          enabled = enabled,
          onDateSelected = remember(onDateSelected) {
            { @Suppress("UNCHECKED_CAST") onDateSelected(it as T) }
          },
        )
      }
      // Year and month selectors slide down over the day grid.
      androidx.compose.animation.AnimatedVisibility(
        visible = showYearMonthState.value,
        modifier = Modifier.clipToBounds(),
        enter = slideInVertically(initialOffsetY = { -it }),
        exit = slideOutVertically(targetOffsetY = { -it }),
      ) {
        // The panel gets the calendar background and fills the Box's height, so it fully covers
        // the day grid beneath it.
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
            range = wrapper.yearRange(),
            enabled = enabled,
            onSelectYear = remember(selectedYearState, wrapper, onYearSelected) {
              { year ->
                wrapper.calendar.set(Calendar.YEAR, year)
                // The calendar is changed before the state write, so the recomposition triggered
                // by that write rebuilds the day grid and header text with the new year.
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
          // The !! requires the wrapper to supply month names. selectedMonth and todayMonth use
          // the same zero-based index as the months array.
          MonthGrid(
            months = wrapper.months!!,
            selectedMonth = selectedMonth,
            todayMonth = todayMonth,
            enabled = enabled,
            onMonthSelected = remember(selectedMonthState, wrapper, onMonthSelected) {
              { month ->
                wrapper.calendar.set(Calendar.MONTH, month)
                // As with the year, the calendar is updated before the state so that the
                // recomposition shows the new month. The callback then receives the matching
                // MarketMonth, if one exists.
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
