/*
 * Shows an hours-and-minutes picker dialog whose state lives entirely in the injected
 * NohoDurationPickerRunner. create makes a DialogBuilder, which injects itself from the parent
 * component, inflates the layout and wires each picker to start at the runner's index and write
 * every change back. The save button asks the runner to publish the picked duration, while
 * cancelling or the negative button asks it to leave the screen. The screen itself holds no
 * fields, so restoring from a parcel yields a fresh instance.
 */
package com.squareup.register.widgets

import android.app.Dialog
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.DialogScreen
import com.squareup.dagger.Components
import com.squareup.noho.NohoNumberPicker
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.workflow.DialogFactory

@DialogScreen(NohoDurationPickerDialogScreen::class)
class NohoDurationPickerDialogScreen : ContainerTreeKey(), DialogFactory {
  /**
   * A component found among the context's parents must expose this, so that DialogBuilder's fields
   * can be injected.
   */
  interface Component {
    fun inject(dialog: DialogBuilder)
  }

  class DialogBuilder(private val context: Context) {
    @field:Inject lateinit var res: Res
    @field:Inject lateinit var runner: NohoDurationPickerRunner

    /**
     * Injection runs during construction, so res and runner are already set when build reads them.
     */
    init {
      Components.componentInParent(context, Component::class.java).inject(this)
    }

    fun build(): Dialog {
      val view = View.inflate(context, R.layout.duration_picker_view, null)
      val hourPicker = Views.findById<NohoNumberPicker>(view, R.id.hour_picker)
      val hourDisplayedValues = res.getStringArray(R.array.duration_hour_options)
      hourPicker.apply {
        minValue = 0
        // Picker values are indices into the string array, so the range ends at size - 1; with
        // five options it is 0 to 4.
        maxValue = hourDisplayedValues.size - 1
        setFormatter(object : NohoNumberPicker.Formatter {
          override fun format(index: Int) = hourDisplayedValues[index]
        })
        // Starts at the whole-hour count the runner derived from the incoming duration.
        value = runner.hourIndex
        // Looked up here because the hour listener below must change the minute picker's minimum.
        val minutePicker = Views.findById<NohoNumberPicker>(view, R.id.minute_picker)
        setOnValueChangedListener { _, _, newIndex ->
          runner.hourIndex = newIndex
          // Without zero durations, a zero hour needs at least one minute step.
          if (!runner.allowZeroDuration) {
            if (newIndex == 0) {
              minutePicker.minValue = 1
            } else {
              minutePicker.minValue = 0
            }
          }
        }
      }

      val minutePicker = Views.findById<NohoNumberPicker>(view, R.id.minute_picker)
      val minuteDisplayedValues = res.getStringArray(R.array.duration_minute_options)
      minutePicker.apply {
        // Applies the same rule as the hour listener once, at build time: with zero durations
        // disallowed and hour index 0, minute index 0 is excluded.
        minValue = if (!runner.allowZeroDuration && hourPicker.value == 0) 1 else 0
        maxValue = minuteDisplayedValues.size - 1
        setFormatter(object : NohoNumberPicker.Formatter {
          override fun format(index: Int) = minuteDisplayedValues[index]
        })
        // The runner treats minute index n as n * 5 minutes, so index 3 stands for 15 minutes.
        value = runner.minuteIndex
        setOnValueChangedListener { _, _, newIndex ->
          runner.minuteIndex = newIndex
        }
      }

      // Back press and the negative button both go to onDialogCancelled; only the positive button
      // emits a duration.
      return ThemedAlertDialog.Builder(context)
          .setTitle(runner.dialogTitle)
          .setView(view)
          .setCancelable(true)
          .setOnCancelListener { runner.onDialogCancelled() }
          .setPositiveButton(R.string.duration_save) { _, _ ->
            runner.onDurationPickedFromDialog()
          }
          .setNegativeButton(R.string.duration_cancel) { _, _ ->
            runner.onDialogCancelled()
          }
          .create()
    }
  }

  /**
   * Builds the dialog synchronously and wraps it in a Single that emits at once.
   */
  override fun create(context: Context): Single<out Dialog> {
    return Single.just(DialogBuilder(context).build())
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NohoDurationPickerDialogScreen> =
      object : PathCreator<NohoDurationPickerDialogScreen>() {
        // Nothing is read from the parcel, since the screen has no state to restore.
        override fun doCreateFromParcel(`in`: Parcel) = NohoDurationPickerDialogScreen()
        override fun newArray(size: Int) = arrayOfNulls<NohoDurationPickerDialogScreen>(size)
      }
  }
}
