/*
 * Handles the user's pick from the list of EMV applications during a refund. The event holds a
 * position in the ApplicationSelection state's applications. That entry is sent to the reader as
 * ChooseApplication, and the state moves to AuthorizingWithChipCard on the same payment
 * interaction. When the workflow is in another state, the state is left alone and the event is
 * logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.ApplicationSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Event handler run when an application is selected.
 */
internal class ApplicationSelectedEventHandler(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val emvRefundActionFactory: EmvRefundActionFactory,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, Any?) -> Unit {

  override fun invoke(eventHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater, event: Any?) {
    // Only ApplicationSelection carries the applications list indexed below; the guard keeps the
    // handler from acting on other states.
    val safeUpdater = SafeUpdater(
        ApplicationSelection::class.java,
        eventHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val evt = if (updater != null) {
      // The index comes from the event as a Number; for example 2 selects applications[2]. A
      // non-Number event or an out-of-range index throws.
      val index = (event as Number).toInt()
      val application = updater.currentState.applications[index]

      logcat("EmvRefundActionFactory", LogPriority.DEBUG) { "AuthorizingChipCard: Applications #$index selected" }

      updater.currentState.emvPaymentInteraction.sendAction(
              EmvPaymentInteractionAction.ChooseApplication(application)
      )

      // The interaction is carried into AuthorizingWithChipCard, so the application the reader was
      // just told about stays on the same session.
      updater.apply { state = AuthorizingWithChipCard(
          emvPaymentInteraction = updater.currentState.emvPaymentInteraction
      ) }
      // Returning Unit instead of null is what stops the unsafe-event log below from running.
      Unit
    } else null

    evt ?: actionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}
