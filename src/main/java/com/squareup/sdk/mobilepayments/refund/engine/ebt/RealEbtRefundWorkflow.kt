/*
 * Drives EBT refund data collection as a state machine whose props are the EbtAccountType. Each
 * render turns the current state into a rendering. While fetching the key or waiting for a swipe,
 * it also runs one child workflow whose outputs become actions from actionFactory, and those
 * actions, not this class, choose the next state. Attempt counts live in the state and are handed
 * on plus one after each failure. PIN entry runs no child: its rendering carries the factory's
 * handlers, and only the submit handler gets the props.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.RealHieroglyphKeyWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.cardreader.ReadCardProps
import com.squareup.sdk.mobilepayments.cardreader.ReadCardWorkflow
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.EbtRefundWorkflowRenderEvent
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.CollectingSwipeRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.FetchingEbtEncryptionKeyRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.FetchingEbtEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForPin
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForSwipe
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Collects an EBT refund's destination: fetches the encryption key, waits for a swipe, takes the
 * PIN and outputs the destination id that [EbtRefundActionFactory] builds from them.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = EbtRefundWorkflow::class)
internal class RealEbtRefundWorkflow @Inject constructor(
  private val actionFactory: EbtRefundActionFactory,
  private val hieroglyphKeyWorkflow: RealHieroglyphKeyWorkflow,
  private val readCardWorkflow: ReadCardWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
) : EbtRefundWorkflow,
  StatefulWorkflow<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>() {

  /**
   * Props and snapshot are both ignored, so every start, including one after a restore, begins at
   * key fetch with the state's default attempt count.
   */
  override fun initialState(
    props: EbtAccountType,
    snapshot: Snapshot?,
  ): EbtRefundWorkflowState = FetchingEbtEncryptionKey()

  override fun render(
    renderProps: EbtAccountType,
    renderState: EbtRefundWorkflowState,
    context: RenderContext<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>,
  ): EbtRefundWorkflowRendering {
    // Keying the side effect by the state's hash makes it run once per distinct state rather than
    // on every render: an equal state rendered again keeps the same key and logs nothing new.
    context.runningSideEffect("$LOG_EBT_REFUND_WORKFLOW_STATE@${renderState.hashCode()}") {
      analytics.logEvent(EbtRefundWorkflowRenderEvent(renderState.toLogString()))
    }
    // Built on every render and shared by each rendering except the completed one, which takes no
    // handlers.
    val cancelHandler = actionFactory.cancelHandler(context)
    // Because the when is used as an expression, it must cover every state, so a new state will
    // not compile until it gets a rendering here.
    return when (renderState) {
      is FetchingEbtEncryptionKey -> {
        // A retry forces a fresh key; each failed fetch counts one attempt.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(forceFetch = renderState.keyCaptureAttempts > 0),
          HIEROGLYPH_KEY_WORKFLOW_KEY
        ) { result ->
          when (result) {
            // With 0 attempts the first fetch is not forced; an error then reports 1, and a state
            // holding 1 renders with forceFetch true.
            HieroglyphKeyReady -> actionFactory.handleKeyFetchReady()
            // A refresh in progress maps to no action, so state and rendering stay as they are.
            HieroglyphKeyRefreshing -> noAction()
            is HieroglyphKeyFetchError -> actionFactory.handleKeyFetchServerError(renderState.keyCaptureAttempts + 1)
          }
        }
        FetchingEbtEncryptionKeyRendering(renderState.keyCaptureAttempts, cancelHandler)
      }
      is WaitingForSwipe -> {
        // EBT cards are only swiped: dips are not read.
        context.renderChild(readCardWorkflow, ReadCardProps(readDips = false), READ_CARD_WORKFLOW_KEY) { output ->
          when (output) {
            is ReadCardOutput.CardSwiped -> actionFactory.handleSuccessfulSwipe(output)
            is ReadCardOutput.FailedAttemptToSwipe -> actionFactory.handleFailedSwipe(renderState.swipeAttempts + 1)
            else -> actionFactory.handleNonSwipeReadCardOutput(renderState.swipeAttempts)
          }
        }
        // A failed swipe reports the count plus one, while any other non-swipe output reports it
        // unchanged; at 2, a failed swipe passes 3 and another output passes 2.
        CollectingSwipeRendering(renderState.swipeAttempts, cancelHandler)
      }
      is WaitingForPin -> EbtRefundPinEntryInProgress(
        cardInfo = renderState.cardSwiped.card.toCardInfo(),
        cancelHandler = cancelHandler,
        clearHandler = actionFactory.pinClearHandler(context),
        digitHandler = actionFactory.pinDigitHandler(context),
        submitHandler = actionFactory.pinSubmittedHandler(context, renderProps)
      )
      is EbtRefundFatalError -> EbtRefundFatalErrorRendering(renderState.reason, cancelHandler)
      // The rendering is an object with no handlers, so once data is collected it offers no
      // cancel.
      EbtRefundWorkflowComplete -> EbtRefundDataCollected
    }
  }

  /**
   * Returning null saves nothing, so initialState has no saved state to restore from.
   */
  override fun snapshotState(state: EbtRefundWorkflowState): Snapshot? = null

  /**
   * The two child keys keep the key and card reader children apart in renderChild; the log prefix
   * is joined with the state hash to form the side-effect key.
   */
  private companion object {
    const val LOG_EBT_REFUND_WORKFLOW_STATE = "log-ebt-refund-workflow-render-state"
    const val HIEROGLYPH_KEY_WORKFLOW_KEY = "ebt-refund-hieroglyph-key"
    const val READ_CARD_WORKFLOW_KEY = "ebt-refund-read-card"
  }
}
