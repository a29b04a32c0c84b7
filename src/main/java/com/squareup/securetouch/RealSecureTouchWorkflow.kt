/*
 * Runs PIN entry on the card reader's secure touch keypad as a state machine that is rebuilt from
 * props and never restored from a snapshot. Leaving the keypad goes through AwaitingKeypad,
 * EnablingKeypad, UsingKeypad and DisablingKeypad. The enabling and disabling states each hold a
 * follow-up action that runs only when the reader reports SecureTouchEnabled or
 * SecureTouchDisabled. Reader events arrive through workers started in render, so they are handled
 * only while the matching state is rendered. Leaving the keypad for accessibility leads to the
 * mode selection screen, the accessible keypad dialog, or the child accessibility workflow, whose
 * result is passed straight up.
 */
package com.squareup.securetouch

import com.squareup.accessibility.AccessibilitySettings
import com.squareup.accessibility.AccessibilitySettings.TalkbackEnabledReason.AccessibleSecureTouch
import com.squareup.container.PosLayering
import com.squareup.container.toPosScreen
import com.squareup.payment.Transaction
import com.squareup.protos.common.Money
import com.squareup.securetouch.EnableAccessibleKeypadDialogScreen.EnableAccessibleKeypadDialogEvent.EnableAccessibleKeypad
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.DisableHighContrastModeEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.EnableAccessibleKeypadEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.EnableHighContrastModeEvent
import com.squareup.securetouch.SecureTouchScreen.SecureTouchScreenData
import com.squareup.securetouch.accessibility.RestoreAccessibilitySettingsLifecycleWorker
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityInput
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityWorkflow
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.HARDWARE_SECURE_TOUCH_ACCESSIBILITY_MODE
import com.squareup.settings.server.Features.Feature.HARDWARE_SECURE_TOUCH_HIGH_CONTRAST_MODE
import com.squareup.text.Formatter
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import com.squareup.wavpool.swipe.HeadsetConnectionState
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.workflow.MainAndModal
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.withPersistence
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker

/**
 * Runs PIN entry on the card reader's secure touch keypad. The reader is asked to enable and
 * disable secure touch around keypad use, and a spinner is shown until the reader confirms each
 * change. Depending on features, the accessible keypad flow or the mode selection screen is offered.
 */
class RealSecureTouchWorkflow @Inject constructor(
  private val cardreader: SecureTouchFeature,
  private val secureTouchAccessibilityWorkflow: SecureTouchAccessibilityWorkflow,
  private val features: Features,
  private val transaction: Transaction,
  private val moneyFormatter: Formatter<Money>,
  internal val accessibilitySettings: AccessibilitySettings,
  private val restoreAccessibilitySettingsLifecycleWorker: RestoreAccessibilitySettingsLifecycleWorker,
  headsetConnectionListener: HeadsetConnectionListener
) : StatefulWorkflow<SecureTouchInput, SecureTouchState, SecureTouchResult, Map<PosLayering, Screen<*, *>>>(), SecureTouchWorkflow {
  /**
   * Used only while the mode selection screen is shown.
   */
  private val headphoneConnectionState: Observable<HeadsetConnectionState> = headsetConnectionListener.onHeadsetStateChanged()

  /**
   * Each time the TalkBack state stream emits false, TalkBack is switched on with the
   * AccessibleSecureTouch reason. Because it runs as a worker, it is active only while the mode
   * selection screen is rendered.
   */
  private val forceTalkBackOn: Completable =
      accessibilitySettings.talkBackState
          .filter { talkBackEnabled -> !talkBackEnabled }
          .flatMapCompletable { Completable.fromAction { accessibilitySettings.setTalkBackState(true, AccessibleSecureTouch) } }

  /**
   * The snapshot is ignored, which matches snapshotState always returning Snapshot.EMPTY.
   */
  override fun initialState(
    props: SecureTouchInput,
    snapshot: Snapshot?
  ): SecureTouchState =
    if (props.shouldBeInSecureTouchAccessibilityMode()) {
      // Entered directly rather than from the dialog. The AwaitingKeypad branch starts with high
      // contrast off, since its second argument is the high-contrast flag set in
      // secureTouchModeSelectionScreen.
      LaunchSecureTouchAccessibilityFlow(false)
    } else
      AwaitingKeypad(props.pinEntryState, false)

  /**
   * No state survives process death, so a restored workflow starts again from initialState.
   */
  override fun snapshotState(state: SecureTouchState): Snapshot {
    return Snapshot.EMPTY
  }

  override fun render(
    props: SecureTouchInput,
    state: SecureTouchState,
    context: RenderContext<SecureTouchState, SecureTouchResult>
  ): Map<PosLayering, Screen<*, *>> {
    val mainAndModal = when (state) {
      is AwaitingKeypad -> toScreen(state, context).toOnlyPosScreen()
      is DisablingKeypad -> {
        // Show a spinner until the reader confirms that secure touch has been disabled.
        onReaderOutput<SecureTouchDisabled>(context) { state.onSecureTouchDisabled }
        spinnerScreen(state).toOnlyPosScreen()
      }
      is EnablingKeypad -> {
        // Runs the action stored by toScreen, which moves to UsingKeypad only once the reader
        // confirms that the keypad is live.
        onReaderOutput<SecureTouchEnabled>(context) { state.onSecureTouchEnabled }

        spinnerScreen(state).toOnlyPosScreen()
      }
      is ShowingSecureTouchModeSelectionScreen -> {
        context.runningWorker(forceTalkBackOn.asWorker())

        // Any headset connection change is handled with an action that keeps the current state
        // unchanged.
        context.runningWorker(headphoneConnectionState.asWorker()) {
          action { nextState = state }
        }

        // Passes the TalkBack setting that was read when the keypad was left, so the worker has
        // the value to apply on finish.
        context.runningWorker(restoreAccessibilitySettingsLifecycleWorker.create(state.setTalkBackEnabledOnFinish))
        secureTouchModeSelectionScreen(context, state).toOnlyPosScreen()
      }
      is ShowingEnableAccessibleKeypadDialog -> {
        // The dialog sits in the modal layer over a blank keypad screen.
        enableAccessibleKeypadDialog(state, context)
            .toPosLayering()
      }

      is UsingKeypad -> {
        // Here the reader ended secure touch without a prior user done or cancel event, which is
        // treated as a completed entry.
        onReaderOutput<SecureTouchDisabled>(context) {
          action { setOutput(FinishedSecureTouchResult.Completed) }
        }

        onReaderOutput<SecureTouchFailure>(context) {
          action { setOutput(FinishedSecureTouchResult.Failed) }
        }

        // Digit, delete, done, cancel and accessibility presses are turned into the next state by
        // afterTouchOn.
        onReaderOutput<SecureTouchKeyPressEvent>(context) { event ->
          action {
            nextState = state.afterTouchOn(event)
          }
        }

        asScreen(state, context).toOnlyPosScreen()
      }
      is LaunchSecureTouchAccessibilityFlow ->
        context.renderChild(
            secureTouchAccessibilityWorkflow,
            SecureTouchAccessibilityInput(props.pinEntryState, state.launchedFromDialog)
        ) { result ->
          action {
            // The child's result is emitted unchanged as this workflow's output.
            setOutput(result)
          }
        }
    }

    return mainAndModal.withPersistence(false)
  }

  private fun SecureTouchInput.shouldBeInSecureTouchAccessibilityMode() =
    when {
      // The feature flag takes priority: with it off, an AccessibilityMode input still gets the
      // regular keypad.
      !features.isEnabled(HARDWARE_SECURE_TOUCH_ACCESSIBILITY_MODE) -> false
      else -> secureTouchMode is SecureTouchMode.AccessibilityMode
    }

  private fun toScreen(
    keypad: AwaitingKeypad,
    context: RenderContext<SecureTouchState, SecureTouchResult>
  ): Screen<*, *> {
    return SecureTouchScreen(
        SecureTouchScreenData.fromSecureTouchState(keypad),
        {
          // The keypad is only used once the reader reports that secure touch is enabled.
          context.actionSink.send(action {
            // Nested actions: the outer one runs now and stores the inner one in EnablingKeypad.
            // The inner one builds UsingKeypad from this AwaitingKeypad only when
            // SecureTouchEnabled arrives.
            nextState = EnablingKeypad(action { nextState = UsingKeypad.fromAwaitingKeypad(keypad) })
          })
        },
        { }
    ).asLegacyScreen()
  }

  /**
   * Key presses that the reader should have captured are sent out as the workflow's output instead
   * of changing state.
   */
  private fun asScreen(
    keypad: UsingKeypad,
    context: RenderContext<SecureTouchState, SecureTouchResult>
  ): Screen<*, *> =
      SecureTouchScreen(
          SecureTouchScreenData.fromSecureTouchState(keypad),
          { },
          { unexpectedKeyPress: MotionTouchEventDevOnly ->
            context.actionSink.send(action { setOutput(unexpectedKeyPress) })
          }
      ).asLegacyScreen()

  private fun secureTouchModeSelectionScreen(
    context: RenderContext<SecureTouchState, SecureTouchResult>,
    screen: ShowingSecureTouchModeSelectionScreen
  ): Screen<*, *> =
      SecureTouchModeSelectionScreen(
          moneyFormatter.format(transaction.amountDue),
          screen.useHighContrastMode,
          { selectedMode ->
            context.actionSink.send(action {
              nextState = if (selectedMode == EnableAccessibleKeypadEvent) {
                LaunchSecureTouchAccessibilityFlow(launchedFromDialog = false)
              } else {
                // Example: with high contrast on, any choice except DisableHighContrastModeEvent
                // keeps it on, and DisableHighContrastModeEvent turns it off. With high contrast
                // off, only EnableHighContrastModeEvent turns it on.
                AwaitingKeypad(screen.pinEntryState, selectedMode == EnableHighContrastModeEvent ||
                    (screen.useHighContrastMode && selectedMode != DisableHighContrastModeEvent))
              }
            })
          }
      ).asLegacyScreen()

  private fun enableAccessibleKeypadDialog(
    dialog: ShowingEnableAccessibleKeypadDialog,
    context: RenderContext<SecureTouchState, SecureTouchResult>
  ): Map<MainAndModal, Screen<*, *>> {
    return MainAndModal.stack(
        SecureTouchScreen(
            SecureTouchScreenData(),
            { },
            { }
        ).asLegacyScreen(),
        EnableAccessibleKeypadDialogScreen { enableAccessibleKeypad ->
          context.actionSink.send(action {
            // Declining the accessible keypad returns to the regular keypad with the same PIN
            // entry progress.
            nextState = if (enableAccessibleKeypad == EnableAccessibleKeypad) {
              LaunchSecureTouchAccessibilityFlow(launchedFromDialog = true)
            } else {
              AwaitingKeypad(dialog.pinEntryState)
            }
          })
        }.asLegacyScreen()
    )
  }

  // Input is ignored while the spinner is showing.
  private fun spinnerScreen(currentState: SecureTouchState): Screen<*, *> =
      SecureTouchScreen(
          SecureTouchScreenData.fromSecureTouchState(currentState),
          { },
          { }
      ).asLegacyScreen()

  /**
   * Turns the incoming value on the specified secure touch event stream from an event
   * with a specific type that is a member of that stream to a handler function that handles
   * that type, using the passed-in lambda.
   */
  private inline fun <reified T : SecureTouchFeatureEvent> onReaderOutput(
    context: RenderContext<SecureTouchState, SecureTouchResult>,
    crossinline handler: (event: T) -> WorkflowAction<SecureTouchState, SecureTouchResult>
  ) {
    // Each call starts its own worker on the reader event stream, filtered to type T, so
    // UsingKeypad listens for three event types at once.
    context.runningWorker(
        cardreader.eventsFromReader()
            .ofType(T::class.java)
            .asWorker()
    ) {
      handler(it)
    }
  }

  /**
   * Returns the state that follows a key press reported by the reader while the keypad is in use.
   */
  internal fun UsingKeypad.afterTouchOn(event: SecureTouchKeyPressEvent): SecureTouchState =
      when (event) {
        // Digit and delete presses only adjust the count kept in UsingKeypad; the digits
        // themselves stay on the reader.
        KeypadDigitPressed -> this.increment()
        KeypadDeletePressed -> this.decrement()
        is SecureTouchUserCancelled -> DisablingKeypad(
            action { setOutput(FinishedSecureTouchResult.Cancelled) }
        )
        // Cancel and done both wait for the reader to disable secure touch before emitting their
        // result.
        SecureTouchUserDone -> DisablingKeypad(action { setOutput(FinishedSecureTouchResult.Completed) })

        KeypadAccessibilityPressed -> onKeypadAccessibilityPressed()

        is KeypadInvalidAction -> this
        else -> {
          // Any other key press event type throws IllegalStateException.
          error("No transition for $event")
        }
      }

  /**
   * The high contrast feature chooses between the mode selection screen and the plain
   * enable-accessible-keypad dialog. Either one is reached only after the reader confirms that
   * secure touch is disabled.
   */
  private fun UsingKeypad.onKeypadAccessibilityPressed(): SecureTouchState =
      if (features.isEnabled(HARDWARE_SECURE_TOUCH_HIGH_CONTRAST_MODE)) {
        DisablingKeypad(
            action {
              // The TalkBack setting is read when this action runs, after the reader has disabled
              // secure touch and before TalkBack is forced on.
              nextState =
                  ShowingSecureTouchModeSelectionScreen(
                      pinEntryState = pinEntryState,
                      setTalkBackEnabledOnFinish = accessibilitySettings.isTalkBackEnabled,
                      useHighContrastMode = useHighContrastMode
                  )
            }
        )
      } else {
        DisablingKeypad(
            action { nextState = ShowingEnableAccessibleKeypadDialog(pinEntryState) }
        )
      }

  /**
   * Puts a single screen in the main layer with no modal.
   */
  private fun Screen<*, *>.toOnlyPosScreen(): Map<PosLayering, Screen<*, *>> =
      MainAndModal.onlyScreen(this)
          .toPosLayering()

  /**
   * The main layer maps to CARD_OVER_SHEET and the modal layer maps to DIALOG.
   */
  private fun Map<MainAndModal, Screen<*, *>>.toPosLayering(): Map<PosLayering, Screen<*, *>> =
      toPosScreen(PosLayering.CARD_OVER_SHEET, PosLayering.DIALOG)
}
