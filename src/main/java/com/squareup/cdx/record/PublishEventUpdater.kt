/*
 * Lets a prebuilt record interaction event be used as an updater lambda; each invocation wraps the
 * same event in an InteractionEvent output and never changes the state.
 */
package com.squareup.cdx.record

import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.WorkflowAction

/**
 * Emits [event] as the workflow's output.
 */
internal class PublishEventUpdater(
  private val event: RecordInteractionEvent,
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  ) {
    updater.setOutput(CardreaderRecordOutput.InteractionEvent(event))
  }
}
