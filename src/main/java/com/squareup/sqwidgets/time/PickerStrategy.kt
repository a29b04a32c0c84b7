/*
 * Base for the time-picker strategies. It owns one HourAndMinutePickers built from the subclass's
 * hour range and view ids, and it exposes the hour picker's size. Converting between a Calendar
 * and the picker values is left to subclasses.
 */
package com.squareup.sqwidgets.time

import java.util.Calendar

abstract class PickerStrategy(
  pickerFactory: PickerFactory,
  hourPickerStart: Int,
  hourPickerEnd: Int,
  hourPickerId: Int,
  minutePickerId: Int,
) {
  protected val hourAndMinutePickers = HourAndMinutePickers(
    pickerFactory,
    hourPickerId,
    minutePickerId,
    hourPickerStart,
    hourPickerEnd,
  )

  abstract fun getTime(): Calendar

  abstract fun setDisplayedTime(currentTime: Calendar)

  fun getHourPickerWidth(): Int = hourAndMinutePickers.getHourPickerWidth()

  fun getHourPickerHeight(): Int = hourAndMinutePickers.getHourPickerHeight()
}
