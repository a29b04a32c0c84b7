/*
 * Formats the first intermission of a catalog variation as three long-form durations, and opens a
 * duration picker dialog tagged with a random token. The variation overload turns the stored
 * millisecond duration into a Duration and hands off to the list overload. That overload reads the
 * initial, gap and final durations from the intermission and formats each one. startDurationPicker
 * returns the same token it placed in the dialog request.
 */
package com.squareup.intermission

import com.squareup.api.items.Intermission
import com.squareup.register.widgets.NohoDurationPickerRunner
import com.squareup.register.widgets.NohoDurationPickerRunner.DurationAndToken
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.text.durationformatter.LongDuration
import javax.inject.Inject
import kotlin.random.Random
import org.threeten.bp.Duration

class RealIntermissionHelper @Inject constructor(
  private val durationPickerRunner: NohoDurationPickerRunner,
  @LongDuration private val durationFormatter: DurationFormatter
) : IntermissionHelper {

  override fun getGapTimeInfo(
    intermissions: List<Intermission>,
    duration: Duration
  ): GapTimeInfo? {
    // Only the first intermission is read, and any others are ignored; an empty list gives null
    // instead of a GapTimeInfo.
    if (intermissions.isEmpty()) return null
    val intermission: Intermission = intermissions[0]

    val initialDuration = intermission.getInitialDuration()
    val gapDuration = intermission.getGapDuration()
    // Only the final segment depends on the total duration passed in, so the same intermission can
    // give a different final value for a different service length.
    val finalDuration = intermission.getFinalDuration(duration)

    return GapTimeInfo(
        durationFormatter.format(initialDuration),
        durationFormatter.format(gapDuration),
        durationFormatter.format(finalDuration)
    )
  }

  override fun getGapTimeInfo(variation: CatalogItemVariation.Builder): GapTimeInfo? {
    return getGapTimeInfo(
        intermissions = variation.intermissions,
        duration = Duration.ofMillis(variation.duration)
    )
  }

  override fun startDurationPicker(
    duration: Duration,
    allowZeroDuration: Boolean
  ): Long {
    // The token is random, so two requests are not guaranteed to get different values.
    val token = Random.nextLong()
    durationPickerRunner.showDurationPickerDialog(
        R.string.duration_title, DurationAndToken(duration, token),
        allowZeroDuration
    )
    return token
  }
}
