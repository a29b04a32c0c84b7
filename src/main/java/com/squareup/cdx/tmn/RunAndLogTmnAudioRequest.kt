/*
 * Handles an audio request from the reader during a TMN payment. It logs the audio message,
 * completes the timing for the transaction id and adds the message name to the e-money analytics.
 * All of this happens while invoke builds the action.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class RunAndLogTmnAudioRequest(
  private val context: StatefulWorkflow.RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>,
  private val workflow: CardreaderTmnPaymentWorkflow,
  private val transactionId: String
) :
  (TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest) -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
  override fun invoke(
    request: TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    context.logcat(LogPriority.INFO) { "TMN: playing audio ${request.audioMessage}" }
    workflow.timings.complete(transactionId)
    workflow.emoneyAnalyticsLogger.addPlayedAudioMessage(
        CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics(
            audioMessage = request.audioMessage.name
        )
    )

    // Changes no state or output: the work is done when invoke runs, not when the returned action
    // is applied.
    return WorkflowAction.noAction()
  }
}
