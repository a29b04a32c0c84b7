/*
 * Builds a looping hour picker and a looping minute picker through a PickerFactory, then converts
 * between their string values and ints. The hour picker offers every integer from hourPickerStart
 * to hourPickerEnd inclusive as plain text, and the minute picker offers 00 to 59 zero-padded.
 * Reads parse the selected string back with toInt. selectValues formats ints with the same
 * functions used to build the lists, so both directions must keep the same format.
 */
package com.squareup.sqwidgets.time

import java.util.Locale

/** Creates the [Picker] for view [id] offering [selectableValues]; [isInfinite] makes it loop. */
typealias PickerFactory = (id: Int, selectableValues: List<String>, isInfinite: Boolean) -> Picker

class HourAndMinutePickers(
  pickerFactory: PickerFactory,
  hourPickerId: Int,
  minutePickerId: Int,
  hourPickerStart: Int,
  hourPickerEnd: Int,
) {
  /**
   * Both pickers are built in the constructor, so the factory runs here. The range check in
   * getValuesForPicker throws IllegalStateException if hourPickerStart is not below hourPickerEnd.
   */
  private val hourPicker = getHourPicker(pickerFactory, hourPickerId, hourPickerStart, hourPickerEnd)
  private val minutePicker = getMinutePicker(pickerFactory, minutePickerId)

  /**
   * @return [Picker]'s current hour
   */
  fun getHour(): Int = getCurrentValue(hourPicker)

  /**
   * @return [Picker]'s current minute
   */
  fun getMinute(): Int = getCurrentValue(minutePicker)

  fun getHourPickerWidth(): Int = hourPicker.width

  fun getHourPickerHeight(): Int = hourPicker.height

  /**
   * Set [Picker]'s displayed values
   * @param hour Represents new displayed hour value for [Picker].
   * @param minute Represents new displayed minute value for [Picker].
   */
  fun selectValues(
    hour: Int,
    minute: Int,
  ) {
    // Values go through the same formatters as the offered lists, so they match an offered string;
    // for example, minute 5 becomes "05".
    hourPicker.selectValue(getValueForHourPicker(hour))
    minutePicker.selectValue(getValueForMinutePicker(minute))
  }

  private fun getHourPicker(
    pickerFactory: PickerFactory,
    hourId: Int,
    hourPickerStart: Int,
    hourPickerEnd: Int,
  ): Picker {
    return getPicker(
      pickerFactory,
      hourId,
      getValuesForPicker(
        start = hourPickerStart,
        end = hourPickerEnd,
        getValue = ::getValueForHourPicker,
      ),
    )
  }

  private fun getMinutePicker(
    pickerFactory: PickerFactory,
    minuteId: Int,
  ): Picker {
    return getPicker(
      pickerFactory,
      minuteId,
      getValuesForPicker(
        start = MINUTE_PICKER_START,
        end = MINUTE_PICKER_END,
        getValue = ::getValueForMinutePicker,
      ),
    )
  }

  private fun getPicker(
    pickerFactory: PickerFactory,
    id: Int,
    values: List<String>,
  ): Picker {
    return pickerFactory(id, values, true)
  }

  private fun getValuesForPicker(
    start: Int,
    end: Int,
    getValue: (i: Int) -> String,
  ): List<String> {
    // Rejects empty and single-value ranges; for example, start 12 with end 12 fails.
    check(start < end) { "$start is not less than $end" }
    return (start..end).map(getValue)
  }

  private fun getValueForHourPicker(value: Int) = value.toString()

  private fun getValueForMinutePicker(value: Int) = String.format(Locale.US, "%02d", value)

  /**
   * toInt accepts zero-padded minutes, so "07" gives 7, and it throws NumberFormatException on a
   * non-numeric value.
   */
  private fun getCurrentValue(picker: Picker) = picker.selectedValue.toInt()

  companion object {
    private const val MINUTE_PICKER_START = 0
    private const val MINUTE_PICKER_END = 59
  }
}
