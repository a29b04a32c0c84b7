/*
 * Drives the accessible Secure Touch flow through three states: InitiateAccessibility uses a
 * feature flag and the props to choose between the tutorial and the pin pad, and the other two
 * states render the tutorial child or the pin-entry child. The Action classes make the moves
 * between states and keep pinEntryState from the current state. While the pin pad shows, three
 * workers run beside it: one switches TalkBack on whenever it reads off, one tracks headset
 * connection, and one is built from the restore factory with the stored finish flag.
 */
package com.squareup.securetouch.accessibility

import com.squareup.accessibility.AccessibilitySettings
import com.squareup.accessibility.AccessibilitySettings.TalkbackEnabledReason.AccessibleSecureTouch
import com.squareup.accessibility.pin.AccessiblePinTutorialWorkflow
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.toPosScreen
import com.squareup.securetouch.EnableSecureTouchAccessibilityMode
import com.squareup.securetouch.SecureTouchResult
import com.squareup.securetouch.accessibility.RealSecureTouchAccessibilityWorkflow.Action.ProceedToPinEntry
import com.squareup.securetouch.accessibility.RealSecureTouchAccessibilityWorkflow.Action.ProceedToTutorial
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityState.DisplayAccessibilityPinEntry
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityState.DisplayAccessibilityTutorial
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityState.InitiateAccessibility
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryWorkflow
import com.squareup.settings.server.Features
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import com.squareup.wavpool.swipe.HeadsetConnectionState
import io.reactivex.Completable
import io.reactivex.Observable
import shadow.com.squareup.workflow.MainAndModal
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.action
import shadow.timber.log.Timber
import javax.inject.Inject

/**
 * Each render returns screens keyed by PosLayering. Outputs are only
 * EnableSecureTouchAccessibilityMode or results passed up unchanged from the pin-entry child.
 */
internal class RealSecureTouchAccessibilityWorkflow @Inject constructor(
  private val tutorial: AccessiblePinTutorialWorkflow,
  private val pinEntry: SecureTouchAccessibilityPinEntryWorkflow,
  private val features: Features,
  private val accessibilitySettings: AccessibilitySettings,
  private val restoreAccessibilitySettingsLifecycleWorker: RestoreAccessibilitySettingsLifecycleWorker,
  headsetConnectionListener: HeadsetConnectionListener
) : StatefulWorkflow<
    SecureTouchAccessibilityInput,
    SecureTouchAccessibilityState,
    SecureTouchResult,
    Map<PosLayering, Screen<*, *>>
    >(), SecureTouchAccessibilityWorkflow {

  sealed class Action : WorkflowAction<
      SecureTouchAccessibilityState,
      SecureTouchResult> {

    /**
     * Moves to the pin pad and carries pinEntryState over. It stores the TalkBack flag read when
     * the action was built, and emits EnableSecureTouchAccessibilityMode every time it runs.
     */
    class ProceedToPinEntry(
      private val talkBackEnabled: Boolean
    ) : Action() {

      override fun Updater<
          SecureTouchAccessibilityState,
          SecureTouchResult
          >.apply() {
        nextState = DisplayAccessibilityPinEntry(
            nextState.pinEntryState,
            talkBackEnabled
        )
        setOutput(EnableSecureTouchAccessibilityMode)
      }
    }

    /**
     * Moves to the tutorial, keeping only pinEntryState, and emits no output.
     */
    object ProceedToTutorial : Action() {
      override fun Updater<
          SecureTouchAccessibilityState,
          SecureTouchResult
          >.apply() {
        nextState = DisplayAccessibilityTutorial(nextState.pinEntryState)
      }
    }
  }

  private val headphoneConnectionState: Observable<
      HeadsetConnectionState
      > = headsetConnectionListener.onHeadsetStateChanged()

  /**
   * Nothing happens until this runs as a worker. For each false emission of talkBackState it turns
   * TalkBack on with the AccessibleSecureTouch reason, and it drops true emissions.
   */
  private val forceTalkBackOn: Completable = accessibilitySettings.talkBackState
      .filter { !it }
      .flatMapCompletable { Completable.fromCallable { accessibilitySettings.setTalkBackState(true, AccessibleSecureTouch) } }

  override fun initialState(
    props: SecureTouchAccessibilityInput,
    snapshot: Snapshot?
  ): SecureTouchAccessibilityState {
    // The snapshot is ignored and snapshotState writes an empty one, so every start, restored or
    // not, begins here from props.
    return InitiateAccessibility(props.pinEntryState, props.showAccessibilityTutorial)
  }

  override fun render(
    props: SecureTouchAccessibilityInput,
    state: SecureTouchAccessibilityState,
    context: RenderContext<
        SecureTouchAccessibilityState,
        SecureTouchResult
        >
  ): Map<PosLayering, Screen<*, *>> {
    Timber.d("SecureTouchAccessibilityWorkflow state -> %s", state::class.java.simpleName)

    return when (state) {
      is InitiateAccessibility -> {

        val useTutorialEntryFlow = features.enabled(Features.Feature.USE_ACCESSIBLE_PIN_TUTORIAL)
        // The tutorial is chosen only when both the feature and showAccessibilityTutorial are
        // true. For example, with the feature on but the flag false, the flow goes straight to
        // ProceedToPinEntry with the current TalkBack setting.
        context.runningWorker(useTutorialEntryFlow.asWorker()) {
          if (it && state.showAccessibilityTutorial) ProceedToTutorial else ProceedToPinEntry(
              accessibilitySettings.isTalkBackEnabled
          )
        }
        // Show the glass dialog while the feature check above resolves
        MainAndModal.partial(GlassDialogScreen.asLegacyScreen())
            .toPosScreen(CARD_OVER_SHEET, DIALOG)
      }
      is DisplayAccessibilityTutorial -> {
        // Any tutorial output moves to the pin pad, reading the TalkBack setting at that moment.
        context.renderChild(tutorial,
            handler = { ProceedToPinEntry(accessibilitySettings.isTalkBackEnabled) })
      }
      is DisplayAccessibilityPinEntry -> {

        // Ensure that talkback is always enabled on this screen.
        context.runningWorker(
            forceTalkBackOn.asWorker(),
            key = "force-talk-back-on-worker-${props.pinEntryState}"
        )

        // Whenever the headphone state changes, record whether talkback stays enabled on finish.
        context.runningWorker(headphoneConnectionState.asWorker()) {
          // Each headset event copies connected into setTalkBackEnabledOnFinish, which the next
          // render passes to the restore worker.
          action {
            nextState = state.copy(
                pinEntryState = state.pinEntryState,
                setTalkBackEnabledOnFinish = it.connected
            )
          }
        }

        // Once this screen goes away, set talkback according to setTalkBackEnabledOnFinish.
        context.runningWorker(restoreAccessibilitySettingsLifecycleWorker.create(
            state.setTalkBackEnabledOnFinish))

        // Render the pin pad.
        context.renderChild(pinEntry, props.pinEntryState) { action { setOutput(it) } }
      }
    }
  }

  /**
   * Nothing is saved, so state is always rebuilt through initialState.
   */
  override fun snapshotState(state: SecureTouchAccessibilityState): Snapshot = Snapshot.EMPTY
}
