/*
 * Builds a time picker from four number pickers (hour, a fixed separator, minute and AM/PM) and
 * keeps their ranges inside the window from minTime to maxTime. Changes to either bound, to the
 * picked time or to any picker's value all go through recalculateMaxPickerValues, which narrows
 * AM/PM first, then hours, then minutes. Whether hours run 0–23 or 0–11 with an AM/PM column comes
 * from the device's 24-hour setting, read once at construction.
 */
package com.squareup.noho

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.findById
import com.squareup.util.inflate
import com.squareup.util.setVisibleOrGone
import java.text.DateFormatSymbols
import kotlin.properties.Delegates.observable
import org.threeten.bp.LocalTime

class NohoTimePicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val hourPicker: NohoNumberPicker
  private val colon: NohoNumberPicker
  private val minutePicker: NohoNumberPicker
  private val amPmPicker: NohoNumberPicker
  private val use24Hour: Boolean

  /**
   * Changing either bound narrows the picker ranges at once; only the hour and minute of each
   * bound are compared.
   */
  var minTime: LocalTime by observable(LocalTime.of(0, 0)) { _, _, _ -> recalculateMaxPickerValues() }
  var maxTime: LocalTime by observable(LocalTime.of(23, 59)) { _, _, _ -> recalculateMaxPickerValues() }
  var currentTime: LocalTime
    get() {
      // In 12-hour mode the hour picker holds 0–11, so PM adds 12: hour 3 with PM gives 15:xx, and
      // hour 0 with AM gives 00:xx.
      var time = LocalTime.of(hourPicker.value, minutePicker.value)
      if (!use24Hour && amPmPicker.value == 1) {
        time = time.plusHours(12)
      }
      return time
    }
    set(value) {
      // Open the ranges fully first so the new values are not clamped to the previous limits.
      hourPicker.minValue = 0
      hourPicker.maxValue = 23
      minutePicker.minValue = 0
      minutePicker.maxValue = 59
      amPmPicker.minValue = 0
      amPmPicker.maxValue = 1
      updatePickers(value.hour, value.minute)
      recalculateMaxPickerValues()
    }

  init {
    inflate(R.layout.noho_time_picker_contents, true)

    hourPicker = findById(R.id.hour_picker)
    colon = findById(R.id.colon)
    minutePicker = findById(R.id.minute_picker)
    amPmPicker = findById(R.id.ampm_picker)
    // Read once, so switching the system setting later does not change an existing picker.
    use24Hour = DateFormat.is24HourFormat(context)

    // Starts at the current wall-clock time until currentTime is set.
    val now = LocalTime.now()
    updatePickers(now.hour, now.minute)

    setupListeners()
    recalculateMaxPickerValues()
  }

  private fun setupListeners() {
    // One listener serves hour, minute and AM/PM, since the hour range depends on AM/PM and the
    // minute range depends on the full hour.
    val changeListener = NohoNumberPicker.OnValueChangeListener { _, _, _ ->
      recalculateMaxPickerValues()
    }

    hourPicker.apply {
      // In 12-hour mode value 0 is shown as 12, so noon and midnight both display as 12.
      formatter = { hour -> if (use24Hour) "%02d".format(hour) else if (hour == 0) "12" else hour.toString() }
      setOnValueChangedListener(changeListener)
    }

    colon.apply {
      // The separator is a one-value picker, so it lines up with the other columns but cannot be
      // scrolled.
      minValue = 0
      maxValue = 0
      formatter = { resources.getString(R.string.noho_time_picker_hour_minute_separator) }
    }

    minutePicker.apply {
      formatter = { minutes -> "%02d".format(minutes) }
      setOnValueChangedListener(changeListener)
    }

    amPmPicker.apply {
      minValue = 0
      maxValue = 1
      // Index 0 is the locale's AM text and index 1 its PM text, matching the picker values.
      val amPmStrings = DateFormatSymbols().amPmStrings
      formatter = { amPmStrings[it] }
      setOnValueChangedListener(changeListener)
      setVisibleOrGone(!use24Hour)
    }
  }

  private fun updatePickers(hour: Int, minutes: Int) {
    hourPicker.value = hour.to12Or24Hour()
    minutePicker.value = minutes
    // Set in 24-hour mode too, where the picker is hidden; to24Hour and the currentTime getter
    // ignore it there.
    amPmPicker.value = if (hour < 12) 0 else 1
  }

  internal fun recalculateMaxPickerValues() {
    // AM / PM first, because we use it for calculating hour
    amPmPicker.apply {
      minValue = if (minTime.hour < 12) 0 else 1
      maxValue = if (maxTime.hour < 12) 0 else 1
    }

    hourPicker.apply {
      if (use24Hour) {
        minValue = minTime.hour
        maxValue = maxTime.hour
      } else {
        if (amPmPicker.value == 0) {
          // Example with minTime 09:30 and maxTime 17:15 in 12-hour mode: on AM the hours run 9 to
          // 11, on PM from 0 (shown as 12) to 5.
          minValue = minTime.hour.to12Or24Hour()
          maxValue = if (maxTime.hour < 12) maxTime.hour else 11
        } else {
          minValue = (if (minTime.hour >= 12) minTime.hour else 0).to12Or24Hour()
          maxValue = maxTime.hour.to12Or24Hour()
        }
      }
    }

    minutePicker.apply {
      // Rebuilds the 24-hour value so minutes are limited only on the boundary hours: at PM 5 with
      // maxTime 17:15 the minutes stop at 15.
      val unwrappedHour = hourPicker.value.to24Hour()
      minValue = if (unwrappedHour == minTime.hour) minTime.minute else 0
      maxValue = if (unwrappedHour == maxTime.hour) maxTime.minute else 59
    }
  }

  /**
   * In 12-hour mode 12–23 fold onto 0–11, and the AM/PM column carries which half of the day it
   * is.
   */
  private fun Int.to12Or24Hour() = if (use24Hour) this else this % 12

  private fun Int.to24Hour() = if (!use24Hour && amPmPicker.value == 1) plus(12) else this
}
