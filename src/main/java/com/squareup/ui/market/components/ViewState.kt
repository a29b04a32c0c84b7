package com.squareup.ui.market.components

import android.icu.util.Calendar
import java.util.Date

/**
 * Describes the state of the [MarketCalendar] according to the [DatePickerData]
 * and notes the [today] value according to the [calendar] provided.
 *
 * [_selectableInterval] has it's start and end clipped of time data as well, and holds a null
 * instance if [selectableInterval] is null.
 */
internal sealed class ViewState<T : DatePickerData>(
  today: Date,
  selectableInterval: SelectableInterval?,
  calendar: Calendar
) {
  /**
   * The time of day is cleared so that comparisons against today work by day.
   */
  val today: Date = today.clearTime(calendar)
  private val _selectableInterval: SelectableInterval? =
    selectableInterval?.run {
      // Bounds are cleared the same way. This lets a date on a bound's day compare as neither
      // before nor after it.
      SelectableInterval(start?.clearTime(calendar), end?.clearTime(calendar))
    }

  abstract fun isSelected(selectedDate: Date): Boolean

  abstract fun updateWith(selectedDate: Date): T

  fun isSelectable(date: Date): Boolean {
    return _selectableInterval?.run {
      // True when the date is past end; a missing end counts as true.
      val beforeEndBounds = end?.before(date) ?: true
      val afterStartBounds = start?.after(date) ?: true

      // If interval includes extrema, then we need to ensure we
      // satisfy both the lower and upper bound.
      return@run !(if (finite) {
        afterStartBounds || beforeEndBounds
      } else {
        afterStartBounds && beforeEndBounds
      })
    }
      ?: true
  }
}
