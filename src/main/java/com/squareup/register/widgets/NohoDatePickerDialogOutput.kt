/*
 * Results the date-picker dialog can report: a chosen date with its year flag, a cancellation, or
 * a removal.
 */
package com.squareup.register.widgets

import org.threeten.bp.LocalDate

sealed class NohoDatePickerDialogOutput {
  class DateChanged(val newDate: LocalDate, val yearEnabled: Boolean) :
    NohoDatePickerDialogOutput()

  object DateCanceled : NohoDatePickerDialogOutput()
  object DateRemoved : NohoDatePickerDialogOutput()
}
