/*
 * From the Cancelling state, turns a reader's record-request-complete output into a record
 * interaction event, logs it and emits it as the workflow output, leaving the state as it was.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.workflow1.WorkflowAction

internal class RecordCompleteUpdate(
  private val workflow: CardreaderRecordWorkflow,
  private val readerOutput: RecordPaymentFeatureOutput.OnRecordRequestComplete
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Cancelling
  ) {
    // The one event value feeds both the log and the output, so the two always agree.
    val event = workflow.toRecordInteractionEvent(readerOutput)
    workflow.logRecordInteraction(event, currentState.didUseSecureStorage, currentState.reader)
    safeAction.setOutput(CardreaderRecordOutput.InteractionEvent(event))
  }
}
