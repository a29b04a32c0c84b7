/*
 * Runs the given update only when the workflow state is WaitingForInitialTmnDataFromLcr, handing
 * it the already cast state. For any other state it passes the action name, the expected class and
 * the actual state to defaultOnFailedCast.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

public class WaitingForInitialSafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, *, *>.Updater, CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr) -> Unit,
  private val receiverInlined: Any
) : (WorkflowAction<*, *, *>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, *, *>.Updater) {
    // A safe cast, so a mismatched state gives null and takes the failure path instead of
    // throwing.
    val value = updater.state as? CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr
    if (value != null) {
      update(updater, value)
    } else {
      (receiverInlined as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
          name,
          CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr::class, updater.state
      )
    }
  }
}
