/*
 * Handles a completed record request while in Started. The workflow converts the reader output
 * into a RecordInteractionEvent, and a crash breadcrumb is dropped. The interaction is logged with
 * the secure-storage flag and reader, and the event is then published as output. The state is left
 * as it is.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.WorkflowAction

internal class RecordInteraction(
  private val workflow: CardreaderRecordWorkflow,
  private val readerOutput: RecordPaymentFeatureOutput.OnRecordRequestComplete,
) : (
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Started
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started,
  ) {
    val recordInteractionEvent: RecordInteractionEvent =
      workflow.toRecordInteractionEvent(readerOutput)

    // The reader identifier comes from updater.state through a safe call, so a state without a
    // reader prints null in the breadcrumb.
    Breadcrumb.drop(
      "${workflow::class.simpleName} Record interaction result reader: ${updater.state.reader?.identifier} secure storage: ${currentState.canUseSecureStorage} event: $recordInteractionEvent"
    )

    workflow.logRecordInteraction(
      recordInteractionEvent = recordInteractionEvent,
      canUseSecureStorage = currentState.canUseSecureStorage,
      connectedReader = updater.state.reader
    )

    updater.setOutput(CardreaderRecordOutput.InteractionEvent(recordInteractionEvent))
  }
}
