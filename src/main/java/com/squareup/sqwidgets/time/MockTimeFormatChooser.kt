/*
 * App-scoped TimeFormatChooser that returns a stored flag instead of a system setting. It reports
 * 12-hour (false) until set24HourFormat changes it.
 */
package com.squareup.sqwidgets.time

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

@SingleIn(AppScope::class)
class MockTimeFormatChooser @Inject constructor() : TimeFormatChooser {

  private var is24HourFormat = false

  override fun is24HourFormat(): Boolean = is24HourFormat

  fun set24HourFormat(is24HourFormat: Boolean) {
    this.is24HourFormat = is24HourFormat
  }
}
