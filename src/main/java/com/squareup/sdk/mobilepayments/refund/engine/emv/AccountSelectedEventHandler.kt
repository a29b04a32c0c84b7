/*
 * Handles the user's pick from the account list during an EMV refund. The event's position is
 * looked up in the AccountSelection state's accounts and sent to the reader as ChooseAccount. The
 * state then moves to AuthorizingWithChipCard, keeping the same payment interaction. In any other
 * state nothing changes, and the event is logged as unsafe under this handler's name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AccountSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Event handler run when an account type is selected.
 */
internal class AccountSelectedEventHandler(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val emvRefundActionFactory: EmvRefundActionFactory,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {

  override fun invoke(eventHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, event: Any?) {
    // The guard expects AccountSelection, the state that holds the accounts list read below, so a
    // pick arriving in any other state is not applied.
    val safeUpdater = SafeUpdater(
        AccountSelection::class.java,
        eventHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val handled = if (updater != null) {
      // The event must be a Number holding a position in accounts; for example 1 picks
      // accounts[1]. A non-Number event or an index outside the list throws.
      val index = (event as Number).toInt()
      val accountType = updater.currentState.accounts[index]

      logcat("EmvRefundActionFactory", LogPriority.DEBUG) { "AuthorizingChipCard: Account #$index selected" }

      // The reader gets the choice before the state changes, and the new state reuses the same
      // interaction so later reader events reach it.
      updater.currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ChooseAccount(accountType)
      )
      updater.apply { state = AuthorizingWithChipCard(
          emvPaymentInteraction = updater.currentState.emvPaymentInteraction
      ) }
      // This non-null value marks the event as handled, so the unsafe-event log below is skipped.
      Unit
    } else null

    handled ?: actionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
