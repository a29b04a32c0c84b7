/*
 * TimeFormatChooser that asks Android's DateFormat, through the injected Application, whether the
 * device uses 24-hour time.
 */
package com.squareup.sqwidgets.time

import android.app.Application
import android.text.format.DateFormat

import javax.inject.Inject

class RealTimeFormatChooser @Inject constructor(private val application: Application) :
  TimeFormatChooser {

  override fun is24HourFormat() = DateFormat.is24HourFormat(application)
}
