package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background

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
  val calendar = buildCalendar(contextWrapper = calendarContext)

  // Rows start at 1, leaving row 0 of the grid free; a row only advances after a day lands in the
  // last column, so the first week can begin mid-row.
  var row = 1
  calendar.forEach { day ->
    val column = calendarContext.orderedDaysOfTheWeek.indexOf(day.dayOfWeek)
    val dateText = calendarContext.numberFormatter.format(day.dayOfMonth)

    val isSelectable = viewState.isSelectable(day.date)
    val isRange = (viewState is RangeSelectViewState)
    val gridStyle = if (isRange) {
      style.gridItemStyleForRange(
          date = day.date,
          rangeType = viewState,
          today = viewState.today
      )
    } else {
      // Any view state that is not a range is cast to single-select here, so a third kind of state
      // would fail at this cast.
      style.gridItemStyleForSingle(
          date = day.date, today = viewState.today, type = viewState as SingleSelectViewState
      )
    }

    // remember runs inside forEach, so each day keeps its own interaction source by call order;
    // this holds only while the number of days in the calendar stays the same between
    // recompositions.
    val interactionSource =
      remember { MutableInteractionSource() }
    val visualState = rememberVisualIndicationState(
        interactionSource = interactionSource,
        enabled = enabled && isSelectable
    )
    // A click needs the picker enabled and the day selectable; the visual indication above uses
    // the same rule, so disabled days neither react nor highlight.
    val enabledClick = enabled && isSelectable

    val indication = LocalIndication.current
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
          // Only days on or after the start, other than the start and end themselves, get the
          // end-of-range click label; earlier days keep the start label.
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

    val gridMod = cell(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabledClick,
            onClickLabel = description,
            onClick = {
              val updated = viewState.updateWith(day.date)
              onDateSelected(updated)
            }
        ),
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


    Box(modifier = gridMod) {

      val start = stringResource(R.string.market_date_picker_start_date_description)
      val end = stringResource(
          R.string.market_date_picker_end_date_description
      )
      val middle = stringResource(R.string.market_date_picker_middle_date_description)

      val modifier = Modifier.align(Alignment.Center).semantics {
        // Talkback reads the fully formatted date instead of the bare day number shown in the
        // label.
        text = AnnotatedString(calendarContext.formatForTalkback(day.date))
        selected = viewState.isSelected(day.date)
        // Range days get a start, end or middle state description; a middle day must fall strictly
        // between begin and end, so it is only set once an end is chosen.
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
      MarketLabel(
          text = dateText,
          modifier = modifier,
          style = gridStyle.labelStyle.copy(
              colors = MarketStateColors(
                  currentColor(
                      style = gridStyle.labelStyle.textColor,
                      visualState = visualState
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
