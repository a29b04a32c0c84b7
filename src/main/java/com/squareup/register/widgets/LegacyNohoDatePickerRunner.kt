/*
 * Drives the date picker dialog. showDatePickerDialog pushes a dialog screen onto the flow, and
 * the dialog calls back into this activity-scoped runner. On cancel the runner pops the screen; on
 * a pick it publishes the date with its request token on a relay that callers read through
 * datePicked.
 */
package com.squareup.register.widgets

import android.os.Parcel
import android.os.Parcelable
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.Flows
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Parcels
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.threeten.bp.LocalDate
import shadow.flow.Flow

/** Shows the date picker dialog. Use [datePicked] to get dates back out. */
@SingleIn(ActivityScope::class)
@Deprecated(message = "Use NohoDatePickerDialogWorkflow")
class LegacyNohoDatePickerRunner @Inject constructor(
  private val flow: Flow
) {
  /**
   * date is null when the user chose the remove button instead of a date.
   */
  data class DatePicked(val token: Long, val date: LocalDate?)

  /**
   * Emits the dates picked from the dialog.
   */
  private val datePicked = PublishRelay.create<DatePicked>()

  /** Show the dialog. */
  fun showDatePickerDialog(args: DatePickerArgs) {
    flow.set(LegacyNohoDatePickerDialogScreen(args))
  }

  internal fun onDialogCancelled() {
    Flows.goBackPast(flow, LegacyNohoDatePickerDialogScreen::class.java)
  }

  internal fun onDatePickedFromDialog(
    token: Long,
    date: LocalDate?
  ) {
    datePicked.accept(DatePicked(token, date))
  }

  /**
   * A PublishRelay keeps no past values, so only subscribers present when a date is picked receive
   * it; exposing it as Observable keeps callers from emitting.
   */
  fun datePicked(): Observable<DatePicked> = datePicked

  class DatePickerArgs(
    val token: Long,
    val currentDate: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val allowClear: Boolean
  ) : Parcelable {
    /**
     * Field order must match createFromParcel: token, then the current, min and max dates, then
     * allowClear.
     */
    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeLong(token)
      dest.writeLocalDate(currentDate)
      dest.writeLocalDate(minDate)
      dest.writeLocalDate(maxDate)
      Parcels.writeBooleanAsInt(dest, allowClear)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<DatePickerArgs> {
          override fun createFromParcel(source: Parcel): DatePickerArgs {
            return DatePickerArgs(
                token = source.readLong(),
                currentDate = source.readLocalDate(),
                minDate = source.readLocalDate(),
                maxDate = source.readLocalDate(),
                allowClear = Parcels.readBooleanFromInt(source)
            )
          }

          override fun newArray(size: Int): Array<DatePickerArgs?> {
            return arrayOfNulls(size)
          }
        }
    }
  }
}

/**
 * Dates travel as epoch-day longs, e.g. 1970-01-02 is written as 1 and reads back as the same
 * date.
 */
private fun Parcel.readLocalDate() = LocalDate.ofEpochDay(readLong())

private fun Parcel.writeLocalDate(localDate: LocalDate) {
  writeLong(localDate.toEpochDay())
}
