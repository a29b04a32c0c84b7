package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle

/**
 * The Noho date picker: three [NohoNumberPicker] wheels (month, day, year) that pick a [currentDate]
 * between [minDate] and [maxDate]. With [yearEnabled] off the year wheel is hidden.
 *
 * The date set is kept as given and read back clamped into the range, so [currentDate], [minDate]
 * and [maxDate] can be set in any order.
 */
class NohoDatePicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val monthPicker = NohoNumberPicker(context)
  private val dayPicker = NohoNumberPicker(context)
  private val yearPicker = NohoNumberPicker(context)

  private var requestedDate: LocalDate = LocalDate.now()

  var minDate: LocalDate = DEFAULT_MIN_DATE
    set(value) {
      field = value
      refresh()
    }

  var maxDate: LocalDate = DEFAULT_MAX_DATE
    set(value) {
      field = value
      refresh()
    }

  var currentDate: LocalDate
    get() = if (minDate > maxDate) requestedDate else requestedDate.coerceIn(minDate, maxDate)
    set(value) {
      requestedDate = value
      refresh()
    }

  var yearEnabled: Boolean = true
    set(value) {
      field = value
      yearPicker.visibility = if (value) VISIBLE else GONE
    }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER
    for (picker in listOf(monthPicker, dayPicker, yearPicker)) {
      picker.wrapSelectorWheel = false
      picker.setOnValueChangedListener { _, _, _ -> onWheelsChanged() }
      addView(picker, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
    refresh()
  }

  /** A wheel moved: the day is kept within the picked month, and the date within the range. */
  private fun onWheelsChanged() {
    val yearMonth = YearMonth.of(yearPicker.value, monthPicker.value)
    requestedDate = yearMonth.atDay(minOf(dayPicker.value, yearMonth.lengthOfMonth()))
    refresh()
  }

  /** Sets each wheel's range to the dates the range allows around [currentDate], and its value. */
  private fun refresh() {
    // While the bounds cross (one set, the other not yet), the wheels wait for the second.
    if (minDate > maxDate) return
    val date = currentDate

    yearPicker.setRange(minDate.year, maxDate.year, null)
    yearPicker.value = date.year

    val firstMonth = if (date.year == minDate.year) minDate.monthValue else 1
    val lastMonth = if (date.year == maxDate.year) maxDate.monthValue else 12
    val locale = Locale.getDefault()
    monthPicker.setRange(firstMonth, lastMonth) { Month.of(it).getDisplayName(TextStyle.SHORT, locale) }
    monthPicker.value = date.monthValue

    val yearMonth = YearMonth.from(date)
    val firstDay = if (yearMonth == YearMonth.from(minDate)) minDate.dayOfMonth else 1
    val lastDay = if (yearMonth == YearMonth.from(maxDate)) maxDate.dayOfMonth else yearMonth.lengthOfMonth()
    dayPicker.setRange(firstDay, lastDay, null)
    dayPicker.value = date.dayOfMonth
  }

  private fun NohoNumberPicker.setRange(
    first: Int,
    last: Int,
    label: ((Int) -> String)?
  ) {
    // The displayed values must be cleared before the range changes, since their count must match it.
    displayedValues = null
    minValue = first
    maxValue = last
    if (label != null) displayedValues = Array(last - first + 1) { label(first + it) }
  }

  companion object {
    @JvmField val DEFAULT_MIN_DATE: LocalDate = LocalDate.of(1900, Month.JANUARY, 1)
    @JvmField val DEFAULT_MAX_DATE: LocalDate = LocalDate.of(2099, Month.DECEMBER, 31)
  }
}
