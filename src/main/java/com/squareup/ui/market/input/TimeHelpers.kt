/*
 * Converts between a colon-free time entry (hour digits followed by two minute digits) and a
 * Calendar, and edits that entry one numpad digit at a time. getHour and getMinute split the digit
 * string, and the completeness and range checks build on that split. plus rejects a digit that
 * would make a complete but out-of-range time, and dec deletes the selection or the character
 * before the cursor. timeToCalendar applies a valid entry and the AM/PM choice to the current
 * Calendar, or returns null.
 */
package com.squareup.ui.market.input

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketNumpad
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private val is24hrSingleDigitHourRegex: Regex by lazy { Regex("[3-9]") }
private val is12hrSingleDigitHourRegex: Regex by lazy { Regex("[1-9]") }
internal const val maxValidMinute = 59

@Composable
internal fun defaultIs24hr(): Boolean = defaultIs24hr(LocalContext.current)

internal fun defaultIs24hr(
  context: Context
): Boolean = DateFormat.is24HourFormat(context)

// Hour digits followed by two minute digits, e.g. "930" or "2130".
internal fun Calendar.toTextFieldValue(
  is24hr: Boolean = false
): TextFieldValue = TextFieldValue(
  text = SimpleDateFormat(
    if (is24hr) "H" else "h",
    Locale.getDefault()
  ).format(time) +
    SimpleDateFormat(
      "mm",
      Locale.getDefault()
    ).format(time),
  selection = TextRange.Zero,
)

internal fun Calendar.meridiem(): MarketNumpad.AMPM {
  return if (get(Calendar.AM_PM) == Calendar.AM) {
    MarketNumpad.AMPM.AM
  } else {
    MarketNumpad.AMPM.PM
  }
}

internal fun timeToCalendar(
  digits: TextFieldValue,
  is24hr: Boolean,
  meridiem: MarketNumpad.AMPM
): Calendar? {
  return if (digits.text.isValidTime(is24hr)) {
    Calendar.getInstance()
      .apply {
        set(Calendar.AM_PM, if (meridiem == MarketNumpad.AMPM.AM) Calendar.AM else Calendar.PM)
        // Calendar.HOUR counts 0 to 11 within AM or PM, so hours % 12 turns a 12-hour entry of 12
        // into 0.
        digits.text.getHours()?.let {
          val hours = it.toInt()
          set(
            if (is24hr) Calendar.HOUR_OF_DAY else Calendar.HOUR,
            if (is24hr) hours else hours % 12
          )
        }
        digits.text.getMinutes()?.let {
          set(Calendar.MINUTE, it.toInt())
        }
      }
  } else null
}

/**
 * For example, "930" with "PM" in 12-hour mode gives "9:30 PM", and empty text gives "".
 */
internal fun TextFieldValue.fullTimeDisplayString(
  meridiemDisplayString: String,
  is24hr: Boolean
): String =
  ((text.getHour() + ":" + text.getMinute())
    .takeIf { text.isNotEmpty() }
    ?: "") + // h:mm
    (if (text.isNotEmpty() && !is24hr) " " + meridiemDisplayString else "")

/**
 * The 24-hour limit is 23, so "2400" is rejected.
 */
internal fun maxValidHour(is24hr: Boolean) = if (is24hr) 23 else 12

internal fun minValidHour(is24hr: Boolean) = if (is24hr) 0 else 1

internal fun String.getMinute() = substring(getHour().length, length)

internal fun String.getMinutes(): Int? = getMinute().toIntOrNull()

/**
 * One character or fewer has no hour. Two characters use the first digit as the hour only when the
 * value is at least 23 or not a number, so "30" splits into "3" and "0" while "12" stays all
 * minutes. Longer strings keep the last two characters as minutes, so "2130" gives hour "21".
 */
internal fun String.getHour(): String = when {
  length <= 1 -> ""
  this.length == 2 ->
    if (toIntOrNull() ?: Int.MAX_VALUE >= 23) {
      substring(0, 1)
    } else {
      ""
    }
  else -> substring(0, length - 2)
}

internal fun String.getHours(): Int? = getHour().toIntOrNull()

/**
 * A single hour digit counts as a finished hour only if no valid second digit could follow it: 3
 * to 9 in 24-hour mode, and 1 to 9 in 12-hour mode.
 */
internal fun singleDigitHourRegex(
  is24hr: Boolean,
  hour: String
): Boolean =
  when (is24hr) {
    true -> is24hrSingleDigitHourRegex
    false -> is12hrSingleDigitHourRegex
  }.matches(hour)

internal fun String.isComplete(is24hr: Boolean) =
  hourIsComplete(is24hr) && getMinute().length == 2

internal fun String.hourIsComplete(is24hr: Boolean) =
  getHour().length == 2 ||
    singleDigitHourRegex(is24hr, getHour())

/**
 * The non-null assertions run only after isComplete passes.
 */
internal fun String.isValidTime(is24hr: Boolean): Boolean =
  isComplete(is24hr) && (getHours()!! <= maxValidHour(is24hr)) &&
    (getHours()!! >= minValidHour(is24hr)) &&
    (getMinutes()!! <= maxValidMinute)

/**
 * The digit is inserted at the cursor, or replaces the selected text, and the cursor moves to just
 * after it. A result is kept while it is still incomplete or is a valid time. For example, in
 * 24-hour mode "259" plus 9 gives "2599", whose hour 25 is above 23, so the original value is
 * returned.
 */
internal fun TextFieldValue.plus(
  digit: Int,
  is24hr: Boolean
): TextFieldValue = if (text.length == 4 && selection.length == 0) {
  this // we don't support more than 4 digits
} else {
  if (selection.length == 0) {
    TextFieldValue(
      text = text.substring(0, selection.min) +
        digit +
        text.substring(
          startIndex = selection.max,
          endIndex = text.length
        ),
      selection = TextRange(selection.min + 1)
    )
  } else {
    TextFieldValue(
      text = text.replaceRange(
        range = selection.min until selection.max,
        replacement = digit.toString()
      ),
      selection = TextRange(selection.min + 1)
    )
  }.takeIf { !it.text.isComplete(is24hr) || it.text.isValidTime(is24hr) }
    ?: this
}

internal operator fun TextFieldValue.dec(): TextFieldValue {
  // A cursor at the start has nothing before it to delete.
  return if (text.isEmpty() || selection == TextRange.Zero) {
    this
  } else {
    TextFieldValue(
      text = if (selection.length != 0) {
        text.removeRange(
          startIndex = selection.min,
          endIndex = selection.max
        )
      } else {
        // With no selection, this removes the single character before the cursor and moves the
        // cursor back by one.
        text.removeRange(
          startIndex = (selection.min - 1).coerceAtLeast(0),
          endIndex = selection.max
        )
      },
      selection = if (selection.length != 0) {
        TextRange(selection.min)
      } else {
        TextRange((selection.min - 1).coerceAtLeast(0))
      }
    )
  }
}
