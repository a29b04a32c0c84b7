/*
 * Turns a tamper status message into the next workflow action. Normal status returns the shared
 * readyAction unchanged. Unknown, tampered and flagged each build a named safe action that, from
 * WaitingForTamperStatus, moves on to WaitingForTamperData via TamperStatusUpdate.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class TamperStatusMapper(
  private val readyAction: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>,
  private val workflow: LcrInitializationWorkflow
) : (OnTamperStatus) -> WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
  override fun invoke(lcrMessage: OnTamperStatus): WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
    // The when is the return value, so it must cover every status, and a new status value has to
    // be given a branch here.
    return when (lcrMessage.tamperStatus) {
      TamperStatusUnknown,
      TamperStatusTampered,
      // Flagged is handled the same way as tampered.
      TamperStatusFlagged -> {
        // The same label string names both the action and the safe action's cast-failure report,
        // and workflow acts as the fallback receiver.
        workflow.action(TamperStatusNameSupplier("LcrInitializationWorkflow.kt:426"),
            TamperStatusSafeAction("LcrInitializationWorkflow.kt:426",
                TamperStatusUpdate(lcrMessage), workflow))
      }
      TamperStatusNormal -> readyAction
    }
  }
}
