/*
 * Answers whether times should be shown in 24-hour form.
 */
package com.squareup.sqwidgets.time

interface TimeFormatChooser {
  fun is24HourFormat(): Boolean
}
