/*
 * Keeps the duration picker's state for one activity and turns the dialog's result into a stream.
 * showDurationPickerDialog converts a duration to hour and five-minute indices, stores the title,
 * flag and caller's token, then shows the dialog screen, which reads and updates these fields. On
 * save the indices become a Duration again and are published with the same token through
 * datePicked.
 */
package com.squareup.register.widgets

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.Flows
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.api.R
import io.reactivex.Observable
import javax.inject.Inject
import org.threeten.bp.Duration
import shadow.flow.Flow

@SingleIn(ActivityScope::class)
open class NohoDurationPickerRunner @Inject constructor(private val flow: Flow) {
  internal var hourIndex = 0
  internal var minuteIndex = 0
  /**
   * Returned unchanged with the result so subscribers can match it to their request.
   */
  private var token: Long = 0
  internal var allowZeroDuration = true
  internal var dialogTitle: Int = R.string.duration_title

  private val durationPicked = PublishRelay.create<DurationAndToken>()

  data class DurationAndToken(val duration: Duration, val token: Long)

  fun showDurationPickerDialog(
    title: Int,
    durationAndToken: DurationAndToken,
    allowZeroDuration: Boolean = true
  ) {
    dialogTitle = title
    this.allowZeroDuration = allowZeroDuration

    with(durationAndToken.duration) {
      hourIndex = toHours().toInt()
      // Minutes past the whole hours become five-minute steps, rounded down: 1h47m gives hour 1,
      // minute index 9.
      minuteIndex = (toMinutes() % 60 / 5).toInt()
    }

    token = durationAndToken.token

    flow.set(NohoDurationPickerDialogScreen())
  }

  internal fun onDialogCancelled() {
    Flows.goBackPast(flow, NohoDurationPickerDialogScreen::class.java)
  }

  internal fun onDurationPickedFromDialog() {
    // Reverses that conversion: hour 1 and minute index 9 give 1h45m.
    val duration = Duration.ofHours(hourIndex.toLong()).plusMinutes(minuteIndex.toLong() * 5)
    durationPicked.accept(DurationAndToken(duration, token))
  }

  open fun datePicked(): Observable<DurationAndToken> {
    return durationPicked
  }
}
