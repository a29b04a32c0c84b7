package com.squareup.print

import com.squareup.util.Clock
import shadow.timber.log.Timber

/**
 * Simple container for some timing information relevant to the printing life cycle.
 */
data class PrintTimingData(
  /** Last elapsed time we entered any state  */
  private var lastEventTimestampMs: Long = 0,
  /** Last state we entered  */
  private var lastEvent: Event? = null,
  /** Total time from first enqueue to finished  */
  var totalFromEnqueuedToFinishedMs: Long = 0,
  /**
   * Time from first enqueue to first connect attempt, or [SKIPPED_CONNECTION] if data was sent
   * without a connect attempt.
   */
  var enqueuedToConnectAttemptMs: Long = 0,
  /** Delta between last sendingDataToPrinter() and finished() entries. */
  var sentDataToFinishedMs: Long = 0,
  val connectAttemptIntervalsMs: MutableList<Long> = mutableListOf()
) {
  /**
   * Starts the timestamp at Long.MIN_VALUE, so a delta taken before enqueuing() would overflow
   * rather than read as a real duration.
   */
  constructor() : this(Long.MIN_VALUE, null, 0, 0, 0, mutableListOf())

  /**
   * Should be called when enqueueing the print job.
   * @param clock Clock to use when calculating elapsed time
   */
  fun enqueuing(clock: Clock) {
    // Resets the reference time even on an unexpected repeat enqueue, so later deltas measure from
    // the newest enqueue.
    lastEventTimestampMs = clock.currentTimeMillis
    if (lastEvent == null) {
      // First enqueue request; initialize the totals
      totalFromEnqueuedToFinishedMs = 0
    } else {
      Timber.d("Unexpected enqueue timing event: $this")
    }
    lastEvent = Event.ENQUEUEING
  }

  /**
   * Should be called prior to beginning a connection attempt.
   *
   * @param clock Clock to use when calculating elapsed time
   */
  fun connecting(clock: Clock) {
    val now = clock.currentTimeMillis
    // Each step adds the time since the previous event to the total, so the total is the sum of
    // all step deltas since enqueue.
    val delta = now - lastEventTimestampMs
    lastEventTimestampMs = now
    totalFromEnqueuedToFinishedMs += delta
    when (lastEvent) {
      Event.ENQUEUEING -> {
        // First connect attempt, time to measure the queue time
        enqueuedToConnectAttemptMs = delta
        lastEvent = Event.CONNECTING
      }
      // A repeat connect means the prior attempt ended; its length goes into the interval list,
      // e.g. connects at 100 and 350 record 250.
      Event.CONNECTING -> {
        // We had a previous attempt, measure the time until it failed
        connectAttemptIntervalsMs.add(delta)
        lastEvent = Event.CONNECTING
      }
      else -> {
        // Unexpected orders are logged but still advance the state, so timing continues rather
        // than stopping.
        Timber.d("Unexpected connecting timing event: $this")
        lastEvent = Event.CONNECTING
      }
    }
  }

  /**
   * Should be called prior to starting a transfer of the job contents to the printer.
   *
   * @param clock Clock to use when calculating elapsed time
   */
  fun sendingDataToPrinter(clock: Clock) {
    val now = clock.currentTimeMillis
    val delta = now - lastEventTimestampMs
    lastEventTimestampMs = now
    totalFromEnqueuedToFinishedMs += delta
    when (lastEvent) {
      // Data sent straight after enqueue records the sentinel instead of a duration.
      Event.ENQUEUEING -> {
        // No connect attempt was made
        enqueuedToConnectAttemptMs = SKIPPED_CONNECTION
        lastEvent = Event.SENDING_DATA
      }
      Event.CONNECTING -> {
        // We had at least one successful attempt, time to measure
        connectAttemptIntervalsMs.add(delta)
        lastEvent = Event.SENDING_DATA
      }
      else -> {
        Timber.d("Unexpected sending data to printer timing event: $this")
        lastEvent = Event.SENDING_DATA
      }
    }
  }

  /**
   * Should be called once the job is reached a terminal state, and no further actions will be
   * executed for it.
   *
   * @param clock Clock to use when calculating elapsed time
   */
  fun finished(clock: Clock) {
    val now = clock.currentTimeMillis
    val delta = now - lastEventTimestampMs
    lastEventTimestampMs = now
    totalFromEnqueuedToFinishedMs += delta
    when (lastEvent) {
      Event.SENDING_DATA -> {
        // We had at least one successful attempt, time to measure the sending data step
        sentDataToFinishedMs = delta
        lastEvent = Event.FINISHED
      }
      // Finishing while still connecting closes the last connect interval; the send-to-finish time
      // stays 0.
      Event.CONNECTING -> {
        // We had at least a couple of connect attempts
        connectAttemptIntervalsMs.add(delta)
        lastEvent = Event.FINISHED
      }
      // Finishing straight from enqueue records only the total, with no step timings.
      Event.ENQUEUEING -> lastEvent = Event.FINISHED
      else -> {
        Timber.d("Unexpected finished timing event: $this")
        lastEvent = Event.FINISHED
      }
    }
  }

  companion object {
    /** Flag value to indicate that we didn't open a connection on this attempt.  */
    private const val SKIPPED_CONNECTION = -1L

    /**
     * Shared single instance with mutable state; calling the event methods on it alters it for
     * every holder.
     */
    val EMPTY_INSTANCE = PrintTimingData()
  }
}
