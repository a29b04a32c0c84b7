/*
 * Wraps a write-notify update so it runs only against WaitingForTmnDataFromLcr. When the action is
 * applied, invoke narrows updater.state with safeCast and passes the typed state to update. Any
 * other state is handed to defaultOnFailedCast on receiver, with name and the expected class, and
 * update is not called.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] only when the current state is [WaitingForTmnDataFromLcr];
 * otherwise reports the failed cast through the workflow.
 */
internal class HandleTmnWriteNotifySafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
    WaitingForTmnDataFromLcr
  ) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) ->
Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater
  ) {
    // A null result from safeCast, not an exception, is what signals a mismatched state here.
    val matchedState = WaitingForTmnDataFromLcr::class
        .safeCast(updater.state)
    // receiver is cast only in the else branch, so it must be a StatefulWorkflow whenever a
    // mismatch can happen.
    if (matchedState != null) {
      update(updater, matchedState)
    } else {
      (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
          name,
          WaitingForTmnDataFromLcr::class,
          updater.state
      )
    }
  }
}
