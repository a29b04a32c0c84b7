/*
 * Splits a service duration into three parts: the initial service time, a gap, and the final
 * service time. The split is held as one Intermission whose start_offset and end_offset are
 * milliseconds from the start of the service. The Intermission functions compute each updated
 * intermission and total duration as a pair. The Builder functions read that pair back into the
 * variation's intermissions and duration. The Builder functions that index intermissions[0] read
 * and change only the first intermission.
 */
@file:JvmName("IntermissionHelperKt")

package com.squareup.intermission

import com.squareup.api.items.Intermission
import com.squareup.intermission.IntermissionHelper.Companion.MIN_SERVICE_DURATION_WITH_GAP_TIME
import com.squareup.shared.catalog.models.CatalogItemVariation
import org.threeten.bp.Duration

/**
 * For start_offset 15 min and end_offset 30 min, the initial part is 15 min, the gap is 15 min,
 * and with a 50 min total the final part is 20 min.
 */
internal fun Intermission.getInitialDuration(): Duration {
  return Duration.ofMillis(start_offset.toLong())
}

internal fun Intermission.getGapDuration(): Duration {
  return Duration.ofMillis(end_offset.toLong() - start_offset.toLong())
}

internal fun Intermission.getFinalDuration(totalDuration: Duration): Duration {
  return totalDuration.minus(Duration.ofMillis(end_offset.toLong()))
}

/**
 * Turning gap time off clears the intermissions and keeps the total. Turning it on raises any
 * total under 15 minutes to 15 minutes.
 */
internal fun Duration.gapTimeToggled(checked: Boolean): Pair<List<Intermission>, Duration> {
  return if (checked) {
    // If service duration < 15 minutes, use minimal service time instead.
    val serviceDuration = if (this < Duration.ofMinutes(MIN_SERVICE_DURATION_WITH_GAP_TIME)) {
      Duration.ofMinutes(MIN_SERVICE_DURATION_WITH_GAP_TIME)
    } else {
      this
    }
    // Divide service duration into 3 parts, start offset (initial service part), gap time, and
    // service time after gap time.
    val oneThird = serviceDuration.dividedBy(3)
    // Example: 50 min / 3 = 16m40s, which floors to 15 min, so start is 15, end is 30 and final is
    // 20.
    val startDuration = oneThird.roundMinuteToNearest(5)
    // Doubling the start makes the gap the same length as the initial part.
    val endDuration = startDuration.multipliedBy(2)

    val intermission = Intermission.Builder()
        .start_offset(startDuration.toMillis().toInt())
        .end_offset(endDuration.toMillis().toInt())
        .build()
    listOf(intermission) to serviceDuration
  } else {
    emptyList<Intermission>() to this
  }
}

internal fun Intermission.updateInitialTime(
  newInitialDuration: Duration,
  totalDuration: Duration
): Pair<Intermission, Duration> {
  // The shift moves the end offset and the total by the same amount, so gap and final stay fixed.
  // Example: start 15 → 20 moves end 30 → 35 and total 50 → 55.
  val diff = newInitialDuration.minus(Duration.ofMillis(start_offset.toLong()))
  // Do not change gap duration, just change gap time start and end offset.
  val endDuration = Duration.ofMillis(end_offset.toLong()).plus(diff)
  val updagedTotalDuration = totalDuration.plus(diff)

  val updatedIntermission = Intermission.Builder()
      .start_offset(newInitialDuration.toMillis().toInt())
      .end_offset(endDuration.toMillis().toInt())
      .build()
  return updatedIntermission to updagedTotalDuration
}

internal fun Intermission.updateGapTime(
  newGapDuration: Duration,
  totalDuration: Duration
): Pair<Intermission, Duration> {
  // Start stays put, and end and total grow by the gap change, so the final part keeps its length.
  val oldGapDuration = Duration.ofMillis(end_offset.toLong()).minus(Duration.ofMillis(start_offset.toLong()))
  val diff = newGapDuration.minus(oldGapDuration)

  val updatedIntermission = Intermission.Builder()
      .start_offset(start_offset)
      .end_offset(end_offset + diff.toMillis().toInt())
      .build()
  val updatedTotalDuration = totalDuration.plus(diff)
  return updatedIntermission to updatedTotalDuration
}

internal fun Intermission.updateFinalTime(
  newFinalDuration: Duration
): Pair<Intermission, Duration> {
  // The total is rebuilt as end_offset plus the new final part.
  val totalDuration = newFinalDuration.plus(Duration.ofMillis(end_offset.toLong()))

  // Intermission is not changed when final duration is updated.
  return this to totalDuration
}

/**
 * These require at least one intermission; an empty list throws IndexOutOfBoundsException.
 */
internal fun CatalogItemVariation.Builder.getInitialDuration(): Duration {
  return intermissions[0].getInitialDuration()
}

internal fun CatalogItemVariation.Builder.getGapDuration(): Duration {
  return intermissions[0].getGapDuration()
}

internal fun CatalogItemVariation.Builder.getFinalDuration(): Duration {
  val totalDuration = Duration.ofMillis(duration)
  return intermissions[0].getFinalDuration(totalDuration)
}

internal fun CatalogItemVariation.Builder.gapTimeToggled(checked: Boolean) {
  val totalDuration = Duration.ofMillis(duration)
  val (intermission, updatedTotalDuration) = totalDuration.gapTimeToggled(checked)

  intermissions = intermission
  duration = updatedTotalDuration.toMillis()
}

internal fun CatalogItemVariation.Builder.updateInitialTime(newDuration: Duration) {
  val totalDuration = Duration.ofMillis(duration)
  val (intermission, updatedTotalDuration) = intermissions[0].updateInitialTime(
      newDuration, totalDuration
  )
  intermissions = listOf(intermission)
  duration = updatedTotalDuration.toMillis()
}

internal fun CatalogItemVariation.Builder.updateGapTime(newDuration: Duration) {
  val totalDuration = Duration.ofMillis(duration)
  val (intermission, updatedTotalDuration) = intermissions[0].updateGapTime(
      newDuration, totalDuration
  )
  intermissions = listOf(intermission)
  duration = updatedTotalDuration.toMillis()
}

internal fun CatalogItemVariation.Builder.updateFinalTime(newDuration: Duration) {
  val (_, updatedTotalDuration) = intermissions[0].updateFinalTime(newDuration)

  // Intermissions is not changed when final duration is updated.
  duration = updatedTotalDuration.toMillis()
}

/**
 * Integer division rounds down to a multiple of rounder. With rounder 5, both 16 and 19 minutes
 * become 15.
 */
private fun Duration.roundMinuteToNearest(rounder: Long): Duration {
  return Duration.ofMinutes((toMinutes() / rounder) * rounder)
}
