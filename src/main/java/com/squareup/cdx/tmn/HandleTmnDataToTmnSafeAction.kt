/*
 * Adapts a state-specific update into a plain updater callback for a WorkflowAction. When the
 * action is applied, invoke narrows updater.state with a KClass safeCast. A match hands the
 * narrowed WaitingForTmnDataFromLcr to update, which may set state and output. A mismatch goes to
 * defaultOnFailedCast on receiver, with name identifying the action.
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
internal class HandleTmnDataToTmnSafeAction(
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
    // safeCast returns null instead of throwing for any other state subclass, and that null
    // selects the fallback branch.
    val matchedState = WaitingForTmnDataFromLcr::class
        .safeCast(updater.state)
    // Only the fallback casts receiver, so a receiver that is not a StatefulWorkflow throws only
    // when the state does not match.
    if (matchedState != null) {
      // Passing both the updater and the typed state lets update read fields without casting and
      // still write state and output through updater.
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
