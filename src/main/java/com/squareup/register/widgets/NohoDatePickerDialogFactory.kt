/*
 * Builds an alert dialog around a date picker from the first screen emitted, and sends the user's
 * choice back through that screen's callbacks. An optional checkable row switches the picker
 * between real dates and year-less dates. When the year is off, the picker's bounds move to a
 * fixed year. The real year is kept in a captured variable, so it can be restored when the year is
 * turned back on. OK reports the picker's date and year flag, cancel and Cancel call onClose, and
 * Remove calls onRemove.
 */
package com.squareup.register.widgets

import android.app.Dialog
import android.content.Context
import android.view.View
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoDatePicker
import com.squareup.sdk.reader.api.R
import com.squareup.util.setVisibleOrGone
import com.squareup.widgets.dialog.ThemedAlertDialog
import com.squareup.widgets.dialog.internal.AlertController
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

/**
 * Adds a [shadow.com.squareup.workflow.DialogFactory] which shows an
 * Alert-based dialog containing a NohoDatePicker view.
 */
class NohoDatePickerDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {
  /**
   * Only the first screen is used; if the stream completes without emitting, firstOrError makes
   * the Single fail with NoSuchElementException.
   */
  override fun create(context: Context): Single<out Dialog> =
    screens.firstOrError()
      .map {
        val screen = it.unwrapV2Screen as NohoDatePickerDialogScreen
        val state = screen.state
        val layout =
          View.inflate(context, R.layout.noho_date_picker_dialog_optional_year, null)

        // Clamps the start date into bounds, e.g. a current date of 1890-05-01 with the default
        // minimum opens on 1900-01-01.
        val selectedDate = state.currentDate.coerceIn(state.minDate, state.maxDate)

        // Shared with updateYearEnabled so that turning the year back on restores the last real
        // year instead of 2000.
        var previousYear = selectedDate.year
        val datePicker: NohoDatePicker =
          layout.findViewById(R.id.date_picker)
        datePicker.currentDate = selectedDate
        datePicker.minDate = state.minDate
        datePicker.maxDate = state.maxDate

        // Does nothing when the picker already matches, so repeated calls never overwrite
        // previousYear with 2000.
        val updateYearEnabled = { show: Boolean ->
          if (datePicker.yearEnabled != show) {
            datePicker.yearEnabled = show

            if (!show) {
              // Without a year, dates are kept in leap year 2000 so that February 29 can be picked.
              val currentDateWithYear = datePicker.currentDate.withYear(2000)
              previousYear = datePicker.currentDate.year
              datePicker.minDate = LocalDate.of(2000, Month.JANUARY, 1)
              datePicker.maxDate = LocalDate.of(2000, Month.DECEMBER, 31)
              datePicker.currentDate = currentDateWithYear
            } else {
              // Changing the year can yield an invalid or out-of-range date, e.g. 2000-02-29 with
              // previousYear 2023 becomes 2023-02-28, which is then clamped into the caller's
              // bounds.
              val currentDateWithRealYear =
                datePicker.currentDate.withYear(
                    previousYear
                  )
                  .coerceIn(state.minDate, state.maxDate)
              datePicker.minDate = state.minDate
              datePicker.maxDate = state.maxDate
              datePicker.currentDate = currentDateWithRealYear
            }
          }
        }

        val allowYear: NohoCheckableRow =
          layout.findViewById(R.id.allow_year_check)
        allowYear.setVisibleOrGone(state.allowNoYear)
        // The row starts unchecked only when year-less dates are allowed and the year should be
        // hidden.
        val defaultChecked = !(state.allowNoYear && !state.shouldShowYear)
        allowYear.isChecked = defaultChecked
        allowYear.onCheckedChange = { _, isChecked ->
          updateYearEnabled(isChecked)
        }
        // Applies the initial mode directly, since setting isChecked above happened before the
        // listener was attached; this is a no-op if yearEnabled already equals defaultChecked.
        updateYearEnabled(defaultChecked)

        // With the year off, the date passed to onUpdate carries year 2000, and the yearEnabled
        // flag tells the receiver to ignore it.
        val builder = ThemedAlertDialog.Builder(context)
            .setView(layout)
            .setDialogContentLayout(AlertController.DialogContentLayout.MATCH_DIALOG)
            .setCancelable(true)
            .setOnCancelListener { screen.onClose() }
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ ->
              screen.onUpdate(datePicker.currentDate, datePicker.yearEnabled)
            }

        // When clearing is allowed, the negative button removes the date instead of just closing.
        if (state.allowClear) {
          builder.setNegativeButton(
              R.string.date_picker_remove
          ) { _, _ -> screen.onRemove() }
        } else {
          builder.setNegativeButton(
              android.R.string.cancel
          ) { _, _ -> screen.onClose() }
        }

        builder.create()
      }

  companion object : AbstractWorkflowViewFactory.DialogBinding<NohoDatePickerDialogScreen, Unit> by AbstractWorkflowViewFactory.bindDialog(
      NohoDatePickerDialogScreen::class,
      ::NohoDatePickerDialogFactory
  )
}
