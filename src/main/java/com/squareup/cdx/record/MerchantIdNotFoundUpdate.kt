/*
 * Emits a MerchantIdNotFound record error as the workflow's output, leaving the state untouched
 * and checking no state type first.
 */
package com.squareup.cdx.record

import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.WorkflowAction

internal object MerchantIdNotFoundUpdate : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    action.setOutput(
        CardreaderRecordOutput.InteractionEvent(RecordInteractionEvent.RecordError.MerchantIdNotFound)
    )
  }
}
