package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import java.util.Locale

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
  // If months.size is not a multiple of four, the division above drops the last partial row while
  // the loop still places those items.
  GridScaffold(
    rows = rowCount,
    columns = 4,
    modifier = modifier.semantics { isTraversalGroup = true },
    itemSpacing = style.monthGridDividerSize.toDpSize()
  ) {
    months.forEachIndexed { position, label ->
      val selected = position == selectedMonth
      // Each cell keeps its own interaction source so press and hover state drive only that cell's
      // indication and label color.
      val interactionSource = remember { MutableInteractionSource() }
      val indicationState = rememberVisualIndicationState(
        source = interactionSource,
        enabled = enabled,
        selected = selected
      )
      // Row is position / 4 and column is position % 4, matching the four-column grid, so index 5
      // lands in row 1, column 1.
      Box(modifier = cell(modifier = Modifier, row = position / 4, column = position % 4)) {
        // Today's month takes the current-date styles, and selection only picks between the
        // selected and unselected variant of each pair.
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
  // The day count comes from the original calendar's month, so February in a leap year gives 29
  // entries and 31-day months give 31.
  val maxDay = contextWrapper.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
  // Works on a clone so setting DAY_OF_MONTH below never moves the wrapper's shared calendar.
  val calendar = contextWrapper.calendar.clone() as Calendar
  val days = mutableListOf<Day>()
  (1..maxDay).forEach { day ->
    calendar.set(Calendar.DAY_OF_MONTH, day)
    days.add(
      Day(
        calendarDay = calendar.time,
        dayOfMonth = day,
        dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
      )
    )
  }
  // The array is ordered by day of month, so index i holds day i + 1.
  return days.toTypedArray()
}

@Composable
fun currentLocale(): Locale {
  val context = LocalContext.current
  // Uses the first configured locale, which is the user's most preferred one.
  return context.resources.configuration.locales[0]
}
