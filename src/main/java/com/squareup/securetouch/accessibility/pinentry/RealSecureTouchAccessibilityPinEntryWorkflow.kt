/*
 * Drives PIN entry on the accessible keypad as a state machine fed by reader events and view
 * callbacks. It starts in EnablingKeypad until the reader reports secure touch enabled. It then
 * shows the keypad and waits for the view to report its active layout, which moves it to
 * UsingAccessibleKeypad and is passed up as MadeKeypadActive. After that, keypad-center events
 * switch between the two digit-showing states, and digit presses, invalid actions and clears
 * return to the hiding state with an updated count. Cancel, done and failure events become
 * finished outputs, while a parallel worker turns reader events into audio cues.
 */
package com.squareup.securetouch.accessibility.pinentry

import shadow.com.squareup.workflow.WorkflowAction
import com.squareup.container.PosLayering
import com.squareup.securetouch.AccessibilityKeypadCenter
import com.squareup.securetouch.AccessibilityKeypadType
import com.squareup.securetouch.FinishedSecureTouchResult
import com.squareup.securetouch.KeypadClearPressed
import com.squareup.securetouch.KeypadDigitPressed
import com.squareup.securetouch.KeypadInvalidAction
import com.squareup.securetouch.MadeKeypadActive
import com.squareup.securetouch.MotionReleaseEventDevOnly
import com.squareup.securetouch.MotionTouchEventDevOnly
import com.squareup.securetouch.SecureTouchDisabled
import com.squareup.securetouch.SecureTouchEnabled
import com.squareup.securetouch.SecureTouchFailure
import com.squareup.securetouch.SecureTouchFeature
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchKeypadActive
import com.squareup.securetouch.SecureTouchPinEntryState
import com.squareup.securetouch.SecureTouchPoint
import com.squareup.securetouch.SecureTouchResult
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.securetouch.SecureTouchUserDone
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryState.DisplayedAccessibleKeypad
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryState.EnablingKeypad
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryState.ShowingDigitZero
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryState.ShowingDigitsOneThroughNine
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryState.UsingAccessibleKeypad
import com.squareup.thread.Main
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.runningWorker
import shadow.timber.log.Timber

/** Action type of [RealSecureTouchAccessibilityPinEntryWorkflow]. */
private typealias AccessibilityWorkflowAction =
    WorkflowAction<SecureTouchAccessibilityPinEntryState,
        SecureTouchResult>

/**
 * Props are read only in initialState; every later state carries the same pinEntryState forward,
 * so a props change after start does not reach rendering.
 */
internal class RealSecureTouchAccessibilityPinEntryWorkflow @Inject constructor(
  internal val cardreader: SecureTouchFeature,
  internal val audioPlayer: SecureTouchAccessibilityPinEntryAudioPlayer,
  @Main internal val mainThread: Scheduler
) : StatefulWorkflow<SecureTouchPinEntryState, SecureTouchAccessibilityPinEntryState, SecureTouchResult, Map<PosLayering, Screen<*, *>>>(),
    SecureTouchAccessibilityPinEntryWorkflow {

  // Never completes on its own; its only effect is the cancel hook, which releases the audio
  // player once the worker running it is stopped.
  private val destroyAudioPlayer: Completable =
    Completable.create { emitter -> emitter.setCancellable { audioPlayer.destroy() } }

  // The snapshot is ignored and snapshotState writes nothing, so a restored workflow always begins
  // again by waiting for the reader.
  override fun initialState(
    props: SecureTouchPinEntryState,
    snapshot: Snapshot?
  ): SecureTouchAccessibilityPinEntryState = EnablingKeypad(pinEntryState = props)

  override fun render(
    props: SecureTouchPinEntryState,
    state: SecureTouchAccessibilityPinEntryState,
    context: RenderContext<SecureTouchAccessibilityPinEntryState, SecureTouchResult>
  ): Map<PosLayering, Screen<*, *>> {

    // Run on every render under one key, so it stays alive across all states and is torn down only
    // when this workflow stops.
    context.runningWorker(destroyAudioPlayer.asWorker(), "destroyAudioPlayer")

    return when (state) {

      is EnablingKeypad -> {
        // Only SecureTouchEnabled is taken here; any other reader event is filtered out while
        // waiting for the reader.
        onReaderOutput<SecureTouchEnabled>(context) {
          Action.SecureTouchEnabled
        }

        // The view must not report an active keypad before the reader is enabled, so that callback
        // fails loudly. DisplayedAccessibleKeypad runs no reader worker and advances only through
        // that callback.
        PosLayering.bodyScreen(
            AccessibleKeypadScreen(
                onKeypadActive = { error("Unexpected active keypad!") },
                screenData = AccessibleKeypadScreen.AccessibleKeypadScreenData.WaitingForReader(
                    pinEntryState = state.pinEntryState
                )
            ).asLegacyScreen()
        )
      }

      is DisplayedAccessibleKeypad ->
        PosLayering.bodyScreen(
            AccessibleKeypadScreen(
                onKeypadActive = { keypadActive ->
                  context.actionSink.send(
                      Action.DisplayedAccessibleKeypad(
                          keypadActive as SecureTouchKeypadActive
                      )
                  )
                },
                screenData = AccessibleKeypadScreen.AccessibleKeypadScreenData.WaitingForKeypadLayout(
                    pinEntryState = state.pinEntryState)
            ).asLegacyScreen()
        )

      is UsingAccessibleKeypad -> {
        // These two workers run in each of the three entry states, so reader events keep being
        // handled and voiced as the state moves among them.
        handleCardreaderEvents(context)
        observeCardreaderEventsAndMaybePlayAudio(context)

        // While digits are hidden, only touch-down positions are forwarded as output; releases are
        // dropped.
        PosLayering.bodyScreen(
            AccessibleKeypadScreen(
                onKeypadActive = { error("Unexpected active keypad!") },
                motionTouchEventDevOnly = { context.actionSink.send(Action.TouchEventDevOnly(it.atSecureTouchPoint)) },
                motionReleaseEventDevOnly = { },
                screenData = AccessibleKeypadScreen.AccessibleKeypadScreenData.HidingDigits(
                    digitsEntered = state.digitsEntered, pinEntryState = state.pinEntryState
                )
            ).asLegacyScreen()
        )
      }

      is ShowingDigitsOneThroughNine -> {
        handleCardreaderEvents(context)
        observeCardreaderEventsAndMaybePlayAudio(context)

        // While the one-to-nine digits are shown, only releases are forwarded, the mirror of the
        // hiding state.
        PosLayering.bodyScreen(
            AccessibleKeypadScreen(
                onKeypadActive = { error("Unexpected active keypad!") },
                motionTouchEventDevOnly = { },
                motionReleaseEventDevOnly = { context.actionSink.send(Action.ReleaseEventDevOnly(it.atSecureTouchPoint)) },
                screenData = AccessibleKeypadScreen.AccessibleKeypadScreenData.DisplayingDigits(
                    state.digitsEntered, DigitsOneThroughNine(state.center), state.pinEntryState
                )
            ).asLegacyScreen()
        )
      }

      is ShowingDigitZero -> {
        handleCardreaderEvents(context)
        observeCardreaderEventsAndMaybePlayAudio(context)

        // Same as the one-to-nine state, but the view is told to show the zero digit at the
        // reported center.
        PosLayering.bodyScreen(
            AccessibleKeypadScreen(
                onKeypadActive = { error("Unexpected active keypad!") },
                motionTouchEventDevOnly = { },
                motionReleaseEventDevOnly = { context.actionSink.send(Action.ReleaseEventDevOnly(it.atSecureTouchPoint)) },
                screenData = AccessibleKeypadScreen.AccessibleKeypadScreenData.DisplayingDigits(
                    state.digitsEntered, DigitZero(state.center), state.pinEntryState
                )
            ).asLegacyScreen()
        )
      }
    }
  }

  override fun snapshotState(state: SecureTouchAccessibilityPinEntryState) = Snapshot.EMPTY

  // Maps each reader event to an action; events not listed map to no action, leaving state
  // unchanged.
  private fun handleCardreaderEvents(
    context: RenderContext<SecureTouchAccessibilityPinEntryState, SecureTouchResult>
  ) {
    context.runningWorker(
      cardreader.eventsFromReader().asWorker(),
      handler = { event ->
        when (event) {
          is SecureTouchUserCancelled -> Action.Cancel
          is SecureTouchFailure -> Action.Fail
          is SecureTouchUserDone -> Action.Done
          is SecureTouchDisabled -> Action.SecureTouchDisabled

          // These events determine the locations of the various elements of the accessible UI.
          is AccessibilityKeypadCenter -> Action.KeypadCenter(event.center, event.keypadType)

          // These events update the number of digits displayed.
          is KeypadDigitPressed -> Action.KeypadDigitSelected
          is KeypadInvalidAction -> Action.InvalidAction
          is KeypadClearPressed -> Action.ClearDigits
          else -> WorkflowAction.noAction()
        }
      }
    )
  }

  // Reified so ofType can filter the reader stream by the concrete event class; the handler sees
  // only events of type T.
  private inline fun <reified T : SecureTouchFeatureEvent> onReaderOutput(
    context: RenderContext<SecureTouchAccessibilityPinEntryState, SecureTouchResult>,
    crossinline handler: (T) -> WorkflowAction<SecureTouchAccessibilityPinEntryState, SecureTouchResult>
  ) {
    context.runningWorker(cardreader.eventsFromReader().ofType<T>().asWorker(), handler = {
      handler(it)
    })
  }

  private fun observeCardreaderEventsAndMaybePlayAudio(
    context: RenderContext<SecureTouchAccessibilityPinEntryState, SecureTouchResult>
  ) {
    context.runningWorker(
        cardreaderEventToAudioCompletable().asWorker(),
        "observeCardreaderEventsAndMaybePlayAudio"
    )
  }

  // Subscribes to the reader events separately from handleCardreaderEvents. The 30 ms debounce on
  // the main scheduler passes an event only after 30 ms with no newer one, so a burst voices only
  // its last event. For example, a digit press at 0 ms and a keypad center at 10 ms play only the
  // touch-down cue, at about 40 ms.
  private fun cardreaderEventToAudioCompletable(): Completable {
    return Completable.create { emitter ->
      val audioDisposable = SerialDisposable().apply {
        set(
            cardreader.eventsFromReader()
                .debounce(30, TimeUnit.MILLISECONDS, mainThread)
                .subscribe { event ->
                  audioPlayer.maybePlayAudio(SecureTouchAccessibilityPinEntryAudio.secureTouchEventToAudio(
                      event
                  ))
                }
        )
      }

      // The Completable never completes; disposing it when the worker is no longer run ends the
      // audio subscription.
      emitter.setCancellable { audioDisposable.dispose() }
    }
  }

  // Each action replaces the state, emits an output, or both; the finishing outputs leave the
  // state as it is.
  private sealed class Action : WorkflowAction<SecureTouchAccessibilityPinEntryState, SecureTouchResult> {

    object Cancel : Action() {

      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Cancel, Done and Fail emit a finished result without touching state.
        setOutput(FinishedSecureTouchResult.Cancelled)
      }
    }

    object ClearDigits : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Resets the count to zero from any state and hides the digits; pinEntryState is read from
        // the base type, so every state carries it.
        nextState =
          UsingAccessibleKeypad(
              0, nextState.pinEntryState
          )
      }
    }

    object Done : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        setOutput(FinishedSecureTouchResult.Completed)
      }
    }

    object Fail : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        setOutput(FinishedSecureTouchResult.Failed)
      }
    }

    object SecureTouchEnabled : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Reached only from the EnablingKeypad worker; it shows the keypad and waits for its
        // layout.
        nextState = SecureTouchAccessibilityPinEntryState.DisplayedAccessibleKeypad(
            pinEntryState = nextState.pinEntryState
        )
      }
    }

    object SecureTouchDisabled : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Logged only: the state stays and no output is emitted, so a disabled report does not end
        // entry here.
        Timber.d("SecureTouchDisabled event received in $nextState")
      }
    }

    object InvalidAction : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Keeps the count but returns to hiding digits; for example, ShowingDigitZero with 3
        // digits becomes UsingAccessibleKeypad with 3.
        nextState = UsingAccessibleKeypad(
            nextState.digitsEntered,
            nextState.pinEntryState
        )
      }
    }

    data class KeypadCenter(val center: SecureTouchPoint, val keypadType: AccessibilityKeypadType) :
      Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // The keypad type picks which digit-showing state to enter, carrying the count; KeypadZero
        // at point p with 2 digits gives ShowingDigitZero(p, 2, pinEntryState).
        val state = when (keypadType) {
          AccessibilityKeypadType.KeypadOneThroughNine -> ShowingDigitsOneThroughNine(
              center, nextState.digitsEntered, nextState.pinEntryState
          )
          AccessibilityKeypadType.KeypadZero -> ShowingDigitZero(
              center, nextState.digitsEntered, nextState.pinEntryState
          )
        }
        nextState = state
      }
    }

    object KeypadDigitSelected : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // No bound is checked here, so 4 digits become 5; the reader's too-many-digits report
        // arrives as KeypadInvalidAction, which keeps the count.
        nextState = UsingAccessibleKeypad(
            nextState.digitsEntered + 1, nextState.pinEntryState
        )
      }
    }

    data class TouchEventDevOnly(val secureTouchPoint: SecureTouchPoint) : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Forwards the raw touch point as output; state is unchanged.
        setOutput(MotionTouchEventDevOnly(secureTouchPoint))
      }
    }

    data class ReleaseEventDevOnly(val secureTouchPoint: SecureTouchPoint) : Action() {
      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Same as TouchEventDevOnly, for releases.
        setOutput(MotionReleaseEventDevOnly(secureTouchPoint))
      }
    }

    data class DisplayedAccessibleKeypad(
      val layout: SecureTouchKeypadActive
    ) : Action() {

      override fun Updater<SecureTouchAccessibilityPinEntryState, SecureTouchResult>.apply() {
        // Moves to hiding digits with the current count and, in the same update, emits the layout
        // the view reported as MadeKeypadActive.
        nextState =
          UsingAccessibleKeypad(
              nextState.digitsEntered,
              nextState.pinEntryState
          )

        setOutput(MadeKeypadActive(layout))
      }
    }
  }
}
