/*
 * Picker strategy for 12-hour time, with hours 1 to 12 and a non-looping AM/PM picker built from
 * AmPm's display names. Reading starts from a fresh Calendar for now and overwrites HOUR, MINUTE
 * and AM_PM. Writing maps Calendar's hour 0 to 12 and selects the matching AM/PM name.
 */
package com.squareup.sqwidgets.time

import java.util.Calendar
import java.util.Calendar.AM_PM
import java.util.Calendar.HOUR
import java.util.Calendar.MINUTE

class TwelveHourPickerStrategy(
  pickerFactory: PickerFactory,
  hourPickerId: Int,
  minutePickerId: Int,
  private val amPmPickerId: Int,
) : PickerStrategy(
  pickerFactory,
  hourPickerStart = HOUR_PICKER_START,
  hourPickerEnd = HOUR_PICKER_END,
  hourPickerId = hourPickerId,
  minutePickerId = minutePickerId,
) {
  private val amPmPicker =
    pickerFactory(amPmPickerId, AmPm.allDisplayNames(), false)

  override fun getTime(): Calendar {
    val currentTime = Calendar.getInstance().apply {
      set(HOUR, hourAndMinutePickers.getHour() % 12)
      set(MINUTE, hourAndMinutePickers.getMinute())
    }
    val amPm = AmPm.forDisplayName(amPmPicker.selectedValue)
    currentTime[AM_PM] = amPm.id
    return currentTime
  }

  override fun setDisplayedTime(currentTime: Calendar) {
    // Calendar.HOUR reports 12 o'clock as 0, which the 1-12 hour picker doesn't offer.
    val hour = currentTime[HOUR]
    hourAndMinutePickers.selectValues(
      if (hour == 0) HOUR_PICKER_END else hour,
      currentTime[MINUTE],
    )
    val amPm = AmPm.forId(currentTime[AM_PM])
    amPmPicker.selectValue(amPm.displayName)
  }

  companion object {
    private const val HOUR_PICKER_START = 1
    private const val HOUR_PICKER_END = 12
  }
}
