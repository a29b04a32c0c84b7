/*
 * Reacts to the reader asking which account to use during a refund, from any InRefund state. If
 * the refund parameters already name an account type other than DEFAULT, that type is converted
 * and sent to the reader, and nobody is prompted. Otherwise the state moves to AccountSelection
 * with the offered accounts, and AccountSelectedEventHandler later resolves the user's pick.
 * Outside InRefund the request is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AccountSelection
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.toPaymentAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Output handler that asks the user to select an account, or selects the
 * account type from the refund parameters when one is set.
 */
internal class AskToSelectAccountRefundAction(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val accounts: List<PaymentAccountType>,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    val safeUpdater = SafeUpdater(
        InRefund::class.java,
        outputHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val output = if (updater != null) {
      // This check runs before the parameters are looked at. An empty list therefore throws
      // IllegalStateException even when a preset account type would have been used.
      check(accounts.isNotEmpty()) { "Accounts list is empty" }
      // Both null and DEFAULT fall through to prompting the user. Any other preset type is sent
      // straight to the reader, and the current state is kept.
      if (updater.props.accountType != AccountType.DEFAULT && updater.props.accountType != null) {
        updater.currentState.emvPaymentInteraction.sendAction(
            EmvPaymentInteractionAction.ChooseAccount(updater.props.accountType!!.toPaymentAccountType())
        )
      } else {

        // The accounts list is stored in the state so that the index chosen later is resolved
        // against this same list.
        updater.apply { state = AccountSelection(
            emvPaymentInteraction = updater.currentState.emvPaymentInteraction,
            accounts = accounts
        ) }
      }
    } else null

    output ?: actionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
