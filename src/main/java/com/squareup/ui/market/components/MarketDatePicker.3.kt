package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle

/**
 * Row 0 is taken by these labels; each ordered weekday goes in the column matching its position.
 */
@Composable
private fun GridScaffoldScope.DaysOfTheWeekHeader(
  style: MarketDatePickerStyle,
  wrapper: CalendarContextWrapper,
) {
  // One label per weekday in the first grid row, abbreviated to two letters
  // while the full name is exposed to accessibility services.
  wrapper.orderedDaysOfTheWeek.forEachIndexed { column, dayIndex ->
    val dayOfWeek = wrapper.daysOfTheWeek[dayIndex]!!
    // take(2) keeps at most two characters, so a name shorter than two characters is shown whole
    // rather than padded or rejected.
    val label = dayOfWeek.take(2)
    MarketLabel(
      label,
      Modifier.cell(0, column).semantics(mergeDescendants = false) {
        // The semantics text carries the full weekday name, so screen readers announce it instead
        // of the two-letter label.
        text = AnnotatedString(dayOfWeek)
      },
      style = style.weekdayTextStyle
    )
  }
}
