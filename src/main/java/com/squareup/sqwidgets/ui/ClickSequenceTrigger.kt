package com.squareup.sqwidgets.ui

import com.squareup.util.Clock
import io.reactivex.Observable
import javax.inject.Inject
import shadow.timber.log.Timber

/** Default maximum time (in ms) allowed between consecutive clicks. */
private const val MAX_MILLIS_BETWEEN_CLICKS = 1000L

/** Default number of clicks on each button needed to trigger. */
private const val NUM_OF_CLICKS_TO_TRIGGER = 3

/**
 * A class that listens to button click events,
 * detects whether a specific click sequence has been performed.
 * Exposes a RX stream [onClickSequence] that emits upon success.
 * Resets upon failure.
 *
 * [onLeftButtonClicked]: An Observable for the 1st button that is clicked.
 * [onRightButtonClicked]: An Observable for the 2nd button that is clicked.
 *
 * [maxTimeBetweenClicksMs]: A value for the maximum amount of time (in ms) that can elapse between
 * subsequent clicks. This is used to detect failures.
 * [numberOfClicksToTrigger]: The number of alternating clicks needed to trigger success.
 */
class ClickSequenceTrigger(
  private val onLeftButtonClicked: Observable<Unit>,
  private val onRightButtonClicked: Observable<Unit>,
  private val clock: Clock,
  private val maxTimeBetweenClicksMs: Long,
  private val numberOfClicksToTrigger: Int
) {

  /**
   * Set by the first call to onClickSequence(), so one instance backs at most one stream.
   */
  private var hasListener: Boolean = false

  /**
   * Throws IllegalStateException when called a second time. The scan state lives only inside the
   * returned chain, so each subscription starts from ClickSequenceReset.
   */
  fun onClickSequence(): Observable<Unit> {
    if (hasListener) {
      throw IllegalStateException("Already has a listener")
    }
    hasListener = true

    return Observable
        .merge(
            onLeftButtonClicked.toClicksWithTimestamp(WhichClickEvent.LEFT),
            onRightButtonClicked.toClicksWithTimestamp(WhichClickEvent.RIGHT)
        )
        .scan<ClickSequence>(
            ClickSequence.ClickSequenceReset,
            { previousClickSequenceState, clicksWithTimestamp ->

              Timber.d("ClickSequenceTrigger timestamp: ${clicksWithTimestamp.timestamp} which: ${clicksWithTimestamp.whichClick}")

              // If the previous sequence was too long ago then it cannot be completed so reset.
              if (clicksWithTimestamp.isOlderThanThreshold(
                      previousClickSequenceState.previousClickTimestamp,
                      maxTimeBetweenClicksMs
                  )
              ) {
                // Resets rather than counting this click. With the defaults, three left clicks 1.2
                // s apart never build up, because every gap over 1000 ms clears the counts.
                return@scan ClickSequence.ClickSequenceReset
              }

              when (clicksWithTimestamp.whichClick) {
                WhichClickEvent.LEFT -> {
                  val newLeftClickCount = previousClickSequenceState.leftClickCount + 1
                  // With 3 to trigger, a fourth left click goes back to left 1 and right 0. This
                  // drops any right clicks that were counted against the earlier run of lefts.
                  if (newLeftClickCount > numberOfClicksToTrigger) {
                    // Special case !
                    // Continue to swallow left-button clicks.  Reset the right-button click count.
                    // Ideally, the right-button clicks would be stopped as well.
                    // This special case ensures that stale right-button clicks dont accidentally count
                    // towards the click sequence for the next click-sequence-start event.
                    ClickSequence.ClickSequenceInProgress(1, 0, clicksWithTimestamp.timestamp)
                  } else {
                    ClickSequence.ClickSequenceInProgress(
                        newLeftClickCount, previousClickSequenceState.rightClickCount,
                        clicksWithTimestamp.timestamp
                    )
                  }
                }
                WhichClickEvent.RIGHT -> {
                  // Ignore any *right* click that is not preceded by the full sequence of left clicks.
                  // Stale right-button clicks reset the sequence.
                  if (previousClickSequenceState.leftClickCount != numberOfClicksToTrigger) {
                    // Timestamp 0 means the next click skips the age check, as
                    // isOlderThanThreshold treats 0 as "no previous click".
                    return@scan ClickSequence.ClickSequenceInProgress(0, 0, 0)
                  } else {
                    // A left click between right clicks keeps the right count as long as the lefts
                    // stay at or below the trigger value. So L L L R L R R stays at three lefts
                    // and reaches success.
                    val newRightCount = previousClickSequenceState.rightClickCount + 1
                    // Success carries zero counts and timestamp 0, so the next click starts a
                    // fresh sequence.
                    return@scan if (newRightCount == numberOfClicksToTrigger) {
                      Timber.d("ClickSequenceTrigger success!")
                      ClickSequence.ClickSequenceSuccess
                    } else {
                      ClickSequence.ClickSequenceInProgress(
                          previousClickSequenceState.leftClickCount, newRightCount,
                          clicksWithTimestamp.timestamp
                      )
                    }
                  }
                }
              }

            }
        )
        .ofType(ClickSequence.ClickSequenceSuccess::class.java)
        // "Click sequence successful"
        .map {}
  }

  /**
   * Timestamps come from clock.uptimeMillis when each click is mapped, not from the time of the
   * touch event.
   */
  private fun Observable<Unit>.toClicksWithTimestamp(which: WhichClickEvent): Observable<ClicksWithTimestamp> {
    return this.map { ClicksWithTimestamp(clock.uptimeMillis, which) }
  }

  private enum class WhichClickEvent { LEFT, RIGHT }

  /**
   * The defaults of 0 mean empty counts and no previous click, which the reset and success states
   * share.
   */
  private sealed class ClickSequence(
    /** the number of *consecutive* left-button clicks. */
    val leftClickCount: Int = 0,
    /** the number of *consecutive* right-button clicks that are preceded by a click-sequence. */
    val rightClickCount: Int = 0,
    /** the timestamp of the last click event in the click sequence. */
    val previousClickTimestamp: Long = 0
  ) {

    object ClickSequenceReset : ClickSequence()
    object ClickSequenceSuccess : ClickSequence()
    class ClickSequenceInProgress(
      leftClickCount: Int,
      rightClickCount: Int,
      previousClickTimestamp: Long
    ) : ClickSequence(leftClickCount, rightClickCount, previousClickTimestamp)
  }

  /** Represents a button click event and the timestamp when the click occurred. */
  private data class ClicksWithTimestamp(val timestamp: Long, val whichClick: WhichClickEvent) {
    fun isOlderThanThreshold(
      previousTimestamp: Long,
      threshold: Long
    ): Boolean {
      return when {
        // If there was no previous timestamp, then defer to the current timestamp.
        previousTimestamp == 0L -> false
        // A gap equal to the threshold still counts. With 1000 ms, clicks at 500 and 1500 continue
        // the sequence, while clicks at 500 and 1501 reset it.
        this.timestamp - previousTimestamp > threshold -> true
        else -> false
      }
    }
  }
}

/**
 * Uses touch-down streams from the buttons, so counting is based on press, not release or click.
 */
class ClickSequenceTriggerFactory @Inject constructor(private val clock: Clock) {

  fun create(
        leftButtonNonAccessible: NonAccessibleTouchEventRelayButton,
        rightButtonNonAccessible: NonAccessibleTouchEventRelayButton,
        maxTimeBetweenClicksMilli: Long = MAX_MILLIS_BETWEEN_CLICKS,
        numberOfClicksToTrigger: Int = NUM_OF_CLICKS_TO_TRIGGER
      ): ClickSequenceTrigger {
    return ClickSequenceTrigger(
        onLeftButtonClicked = leftButtonNonAccessible.touchEvents(),
        onRightButtonClicked = rightButtonNonAccessible.touchEvents(),
        clock = clock,
        maxTimeBetweenClicksMs = maxTimeBetweenClicksMilli,
        numberOfClicksToTrigger = numberOfClicksToTrigger
      )
  }
}
