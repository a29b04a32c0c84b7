package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import java.util.Date

/**
 * Chooses the cell style for single-date mode. The selected-and-today case is checked first, so a
 * selected date that is also today gets the combined style rather than the plain selected one.
 */
private fun gridItemStyleForSingle(
  style: MarketDatePickerStyle,
  date: Date,
  today: Date,
  type: SingleSelectViewState,
): DatePickerGridItemStyle {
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
  // Strictly between begin and end. The endpoints fail before/after and fall through to the
  // selected style below. With no end yet, no date counts as inside the range.
  if (rangeType.end != null && date.before(rangeType.end) && date.after(rangeType.begin)) {
    return if (date == today) {
      style.rangeCurrentDatePickerGridItemStyle
    } else {
      style.rangeDateGridItemStyle
    }
  }
  // Date equality is exact to the millisecond, so dates are compared only after their time of day
  // has been zeroed.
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
private fun Date.clearTime(calendar: Calendar): Date {
  (calendar.clone() as Calendar).apply {
    // Works on a clone, so the caller's calendar keeps its own time and only its zone and settings
    // are reused.
    time = this@clearTime
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
  }.time.let {
    return it
  }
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
