/*
 * Shows a date picker as a dialog screen. The screen carries DatePickerArgs, including through a
 * parcel. When shown, Factory takes the screen back out of the context. DialogBuilder, injected
 * with the shared runner from the parent component, then turns the args into an alert dialog whose
 * buttons report to that runner.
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
import com.squareup.noho.NohoDatePicker
import com.squareup.register.widgets.LegacyNohoDatePickerRunner.DatePickerArgs
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Single
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.threeten.bp.LocalDate
import shadow.com.squareup.workflow.DialogFactory
import shadow.flow.path.Path

@DialogScreen(LegacyNohoDatePickerDialogScreen.Factory::class)
@Deprecated(message = "Use NohoDatePickerDialogWorkflow")
class LegacyNohoDatePickerDialogScreen(private val args: DatePickerArgs) : ContainerTreeKey(), Parcelable {
  interface Component : LegacyNohoDatePickerView.Component {
    fun inject(builder: DialogBuilder)
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)
    // The args are the screen's only own state, and doCreateFromParcel rebuilds the screen from
    // this one parcelable.
    parcel.writeParcelable(args, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LegacyNohoDatePickerDialogScreen> =
      object : ContainerTreeKey.PathCreator<LegacyNohoDatePickerDialogScreen>() {
        override fun newArray(size: Int): Array<LegacyNohoDatePickerDialogScreen?> = arrayOfNulls(size)

        override fun doCreateFromParcel(source: Parcel): LegacyNohoDatePickerDialogScreen =
            LegacyNohoDatePickerDialogScreen(source.readParcelable(DatePickerArgs::class.java.classLoader)!!)
      }
  }

  class Factory : DialogFactory {
    override fun create(context: Context): Single<out Dialog> {
      val path: Path = ContainerTreeKey.get(context)
      // Any path other than this screen type here throws ClassCastException.
      val screen = path as LegacyNohoDatePickerDialogScreen
      return Single.just(DialogBuilder(context, screen.args).build())
    }
  }

  class DialogBuilder(
    private val context: Context,
    private val args: DatePickerArgs
  ) {
    @Inject
    lateinit var runner: LegacyNohoDatePickerRunner

    init {
      // This runs in the constructor, so runner is set before build wires any listener that reads
      // it.
      val component = Components.componentInParent(context, Component::class.java)
      component.inject(this)
    }

    fun build(): Dialog {
      val dialogView = View.inflate(context, R.layout.noho_date_picker_dialog, null)
      // Clamp the current date into [minDate, maxDate].
      val currentDate = minOf(args.maxDate, maxOf(args.minDate, args.currentDate)) as LocalDate
      // For example, with min Jan 1, max Jan 31 and current Feb 5, maxOf gives Feb 5 and minOf
      // then gives Jan 31, so the picker opens on Jan 31; the cast narrows the comparison result
      // back to LocalDate.
      val datePicker = Views.findById<NohoDatePicker>(dialogView, R.id.date_picker).apply {
        minDate = args.minDate
        maxDate = args.maxDate
        this.currentDate = currentDate
      }

      // OK reads the picker's date when clicked and tags it with the args token, so listeners can
      // tell which request it answers.
      val builder = ThemedAlertDialog.Builder(context)
          .setView(dialogView)
          .setCancelable(true)
          .setOnCancelListener { runner.onDialogCancelled() }
          .setPositiveButton(android.R.string.ok) { _, _ ->
            runner.onDatePickedFromDialog(args.token, datePicker.currentDate)
          }

      // With allowClear, the negative button sends a null date, meaning the value was removed;
      // otherwise it behaves like cancelling.
      if (args.allowClear) {
        builder.setNegativeButton(R.string.date_picker_remove) { _, _ ->
          runner.onDatePickedFromDialog(args.token, null)
        }
      } else {
        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
          runner.onDialogCancelled()
        }
      }
      return builder.create()
    }
  }
}
