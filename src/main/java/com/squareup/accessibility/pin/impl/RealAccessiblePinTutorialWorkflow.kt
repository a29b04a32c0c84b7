/*
 * Runs the tutorial as a state machine over three states: a step page, a quit dialog that
 * remembers a page, and a done screen. render turns the current state into layered screens whose
 * callbacks send Action values to the action sink. Each action either replaces the state or, for
 * ExitTutorial, emits Unit as the workflow's output. The page number travels from the step screen
 * into the dialog state and back, so resuming returns to the same page.
 */
package com.squareup.accessibility.pin.impl

import com.squareup.accessibility.pin.AccessiblePinTutorialState
import com.squareup.accessibility.pin.AccessiblePinTutorialWorkflow
import com.squareup.accessibility.pin.DisplayingQuitDialog
import com.squareup.accessibility.pin.DisplayingTutorial
import com.squareup.accessibility.pin.DisplayingTutorialDone
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialDialogScreen.AccessiblePinTutorialDialogEvent
import com.squareup.container.PosLayering
import com.squareup.container.toPosScreen
import javax.inject.Inject
import shadow.com.squareup.workflow.MainAndModal
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

/**
 * Drives the Accessible PIN Pad tutorial.
 *
 * This workflow does not have any saved state, so the next time the workflow is brought up,
 * the tutorial will show the first step.
 */
class RealAccessiblePinTutorialWorkflow @Inject constructor() :
  StatefulWorkflow<Unit, AccessiblePinTutorialState, Unit, Map<PosLayering, Screen<*, *>>>(),
  AccessiblePinTutorialWorkflow {

  /**
   * The snapshot is ignored, so every start, including a restore, begins at page 0.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): AccessiblePinTutorialState = DisplayingTutorial(0)

  override fun render(
    props: Unit,
    state: AccessiblePinTutorialState,
    context: RenderContext<AccessiblePinTutorialState, Unit>
  ): Map<PosLayering, Screen<*, *>> {
    // Because this when is used as an expression, it must cover every state;
    // DisplayingTutorialDone is matched by equality, not an is-check.
    return when (state) {
      is DisplayingTutorial -> {
        // The first callback finishes the tutorial; the second receives the current page, so
        // quitting from page 2 opens the dialog holding page 2.
        PosLayering.bodyScreen(
            AccessiblePinTutorialStepScreen(
                { context.actionSink.send(Action.DisplayTutorialDone) },
                { page -> context.actionSink.send(Action.OfferQuitDialog(page)) },
                state.page
            ).asLegacyScreen()
        )
      }

      is DisplayingQuitDialog -> {
        // The dialog is wrapped as a MainAndModal map and then converted to POS layers by
        // toPosLayering.
        MainAndModal.partial(
            AccessiblePinTutorialDialogScreen { event ->
              when (event) {
                // Resumes at the page saved when the dialog opened rather than at page 0.
                AccessiblePinTutorialDialogEvent.ResumeTutorial ->
                  context.actionSink.send(Action.DisplayTutorialPage(state.page))
                AccessiblePinTutorialDialogEvent.SkipTutorial ->
                  context.actionSink.send(Action.ExitTutorial)
              }
            }.asLegacyScreen()
        ).toPosLayering()
      }

      DisplayingTutorialDone -> {
        // The first callback restarts the tutorial at page 0; the second and third both exit with
        // output.
        PosLayering.bodyScreen(
            AccessiblePinTutorialDoneScreen(
                { context.actionSink.send(Action.DisplayTutorialPage(0)) },
                { context.actionSink.send(Action.ExitTutorial) },
                { context.actionSink.send(Action.ExitTutorial) }
            ).asLegacyScreen()
        )
      }
    }
  }

  /**
   * Nothing is persisted, which is why initialState can ignore its snapshot.
   */
  override fun snapshotState(state: AccessiblePinTutorialState): Snapshot =
    Snapshot.EMPTY

  /**
   * Passes CARD_OVER_SHEET and DIALOG to toPosScreen as the layers for the main and modal entries.
   */
  private fun Map<MainAndModal, Screen<*, *>>.toPosLayering(): Map<PosLayering, Screen<*, *>> =
    toPosScreen(PosLayering.CARD_OVER_SHEET, PosLayering.DIALOG)

  /**
   * Each action runs against the current state; all of them except ExitTutorial only set
   * nextState.
   */
  private sealed class Action : WorkflowAction<AccessiblePinTutorialState, Unit> {
    data class DisplayTutorialPage(
      val page: Int
    ) : Action() {
      override fun Updater<AccessiblePinTutorialState, Unit>.apply() {
        nextState = DisplayingTutorial(page)
      }
    }

    data class OfferQuitDialog(
      val page: Int
    ) : Action() {
      override fun Updater<AccessiblePinTutorialState, Unit>.apply() {
        nextState = DisplayingQuitDialog(page)
      }
    }

    object DisplayTutorialDone : Action() {
      override fun Updater<AccessiblePinTutorialState, Unit>.apply() {
        nextState = DisplayingTutorialDone
      }
    }

    object ExitTutorial : Action() {
      /**
       * Leaves the state unchanged and emits Unit, the only output this workflow produces.
       */
      override fun Updater<AccessiblePinTutorialState, Unit>.apply() {
        setOutput(Unit)
      }
    }
  }
}
