/*
 * Maps the capability query result onto the next record state. Capable and not-capable readers
 * both move to EvaluatingFeatures, while a not-ready reader moves to AwaitingReaderReadiness.
 */
package com.squareup.cdx.record

import com.squareup.cdx.sts.StsCapabilityWorkflowOutput
import com.squareup.workflow1.WorkflowAction

internal class CardreaderRecordWorkflowRender2Update(
  private val rendering: StsCapabilityWorkflowOutput,
  private val renderState: CardreaderRecordState
) : (
  WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater,
  CardreaderRecordState.QueryingCapabilities
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater,
    it: CardreaderRecordState.QueryingCapabilities
  ) {
    // When capable, readerSupportsRecordPayments takes rendering.featureFlagQuerying and the
    // cancel flag comes from the result. When not capable, payments are false and the flag comes
    // from renderState. When not ready, the retry count comes from renderState, read as
    // QueryingCapabilities.
    updater.state = when (rendering) {
      is StsCapabilityWorkflowOutput.IsCapable -> CardreaderRecordState.EvaluatingFeatures(
        reader = renderState.reader,
        readerSupportsRecordPayments = rendering.featureFlagQuerying,
        supportsImmediateCancel = rendering.supportsImmediateCancel
      )

      is StsCapabilityWorkflowOutput.IsNotCapable -> CardreaderRecordState.EvaluatingFeatures(
        reader = renderState.reader,
        readerSupportsRecordPayments = false,
        supportsImmediateCancel = renderState.supportsImmediateCancel
      )

      is StsCapabilityWorkflowOutput.IsNotReady -> CardreaderRecordState.AwaitingReaderReadiness(
        reader = renderState.reader,
        supportsImmediateCancel = renderState.supportsImmediateCancel,
        capabilityRetryCount =
          (renderState as CardreaderRecordState.QueryingCapabilities).capabilityRetryCount
      )
    }
  }
}
