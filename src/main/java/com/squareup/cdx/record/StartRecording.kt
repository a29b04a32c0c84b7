/*
 * Starts recording from WaitingToStart. It builds analytics from the reader, the secure-storage
 * choice and the merchant ID type and size, logs them and drops them as a breadcrumb. It then
 * sends the reader the input derived from the workflow request. Last, it switches to Started with
 * the same reader, flags and the merchant ID secret.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.WorkflowAction

internal class StartRecording(
  private val workflow: CardreaderRecordWorkflow,
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.WaitingToStart
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.WaitingToStart,
  ) {
    val canUseSecureStorage = currentState.canUseSecureStorage

    // A null reader identifier becomes the string "null" through toString, and merchantIdSize
    // falls back to 0 when getMerchantIdSecret returns null.
    val secureRecordInteractionAnalytics = SecureRecordInteractionAnalytics(
      updater.state.reader?.identifier.toString(),
      secureStorage = currentState.canUseSecureStorage,
      merchantIdType = workflow.getMerchantIdType(workflow.request),
      merchantIdSize = workflow.getMerchantIdSecret(workflow.request, canUseSecureStorage)?.size
        ?: 0
    )

    workflow.analyticsLogger.logRecordMetronEvent(secureRecordInteractionAnalytics)

    Breadcrumb.drop(secureRecordInteractionAnalytics.toString())

    reader.sendMessage(workflow.toReaderInput(workflow.request, canUseSecureStorage))

    updater.state = CardreaderRecordState.Started(
      reader = reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      canUseSecureStorage = canUseSecureStorage,
      merchantIdSecret = workflow.getMerchantIdSecret(workflow.request, canUseSecureStorage)
    )
  }
}
