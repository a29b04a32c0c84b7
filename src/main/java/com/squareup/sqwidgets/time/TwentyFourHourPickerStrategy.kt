/*
 * Picker strategy for 24-hour time, whose hour picker offers 0 to 23 to match
 * Calendar.HOUR_OF_DAY, so values pass between the Calendar and the pickers unchanged. getTime
 * starts from the current moment and overwrites only the hour and minute, so the date and seconds
 * come from now.
 */
package com.squareup.sqwidgets.time

import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE

class TwentyFourHourPickerStrategy(
  pickerFactory: PickerFactory,
  hourPickerId: Int,
  minutePickerId: Int,
) : PickerStrategy(
  pickerFactory,
  HOUR_PICKER_START,
  HOUR_PICKER_END,
  hourPickerId,
  minutePickerId,
) {

  override fun getTime(): Calendar {
    return Calendar.getInstance().apply {
      set(HOUR_OF_DAY, hourAndMinutePickers.getHour())
      set(MINUTE, hourAndMinutePickers.getMinute())
    }
  }

  override fun setDisplayedTime(currentTime: Calendar) {
    hourAndMinutePickers.selectValues(
      currentTime[HOUR_OF_DAY],
      currentTime[MINUTE],
    )
  }

  companion object {
    private const val HOUR_PICKER_START = 0
    private const val HOUR_PICKER_END = 23
  }
}
