/*
 * Runs an injected update only when the workflow is in Started.SendingTransactionStatusToServer,
 * and passes it the updater and the state already narrowed to that type. In any other state
 * nothing is changed here. The mismatch goes to defaultOnFailedCast on the receiver, with name
 * identifying the action.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

class HandleNetworkErrorTransactionStatusToServerSafeAction(
  private val name: String,
  private val update: Function2<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Started.SendingTransactionStatusToServer, Unit>,
  private val receiver: Any,
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) {
    // safeCast gives null instead of throwing when the state is another subtype; the receiver is
    // cast only in that branch.
    val currentState = Started.SendingTransactionStatusToServer::class.safeCast(updater.state)
    if (currentState != null) {
      update(updater, currentState)
    } else {
      (receiver as StatefulWorkflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput, *>)
        .defaultOnFailedCast(name, Started.SendingTransactionStatusToServer::class, updater.state)
    }
  }
}
