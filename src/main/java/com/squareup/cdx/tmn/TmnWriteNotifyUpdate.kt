/*
 * Handles the reader's write notify while waiting for TMN data. It records the balance before, the
 * amount and the reader's miryo data under a newly generated miryo transaction id. It acknowledges
 * the notify to the reader unless the immediate-ack feature is on, logs a card-write-started
 * analytics event and emits AfterWriteNotify. The state stays WaitingForTmnDataFromLcr with the
 * miryo data added, so a later completion sees it.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnEvent.AfterWriteNotify
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.settings.server.Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority.INFO
import logcat.logcat

internal class TmnWriteNotifyUpdate(
  private val readerOutput: OnTmnWriteNotify,
  private val workflow: CardreaderTmnPaymentWorkflow
) : (
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
  WaitingForTmnDataFromLcr
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
    currentState: WaitingForTmnDataFromLcr
  ) = with(updater) {
    val miryoData = MiryoData(
        AfterWriteNotifyData(
            readerOutput.balanceBefore,
            readerOutput.amount,
            readerOutput.miryoData
        ),
        miryoTransactionId = workflow.tmnTransactionIdGenerator.generateMiryoTransactionId()
    )

    // The two delayer calls bracket the acknowledgement, so any configured delay falls before and
    // after it. Both calls still run when the ack is not sent here.
    workflow.miryoWorkerDelayer.maybeDelayBeforeWriteNotify()
    if (!workflow.features.latest(ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK).value) {
      // Without the immediate-ack feature, the write notify is acknowledged here
      currentState.reader.sendMessage(TmnInteraction.AckTmnWriteNotify)
    }
    workflow.miryoWorkerDelayer.maybeDelayAfterWriteNotify()

    logcat(INFO) { "Received TMN write notify" }

    // The same miryo transaction id goes to analytics, the output and state, which ties the three
    // together.
    workflow.emoneyAnalyticsLogger.addTmnCardWriteStarted(
        TmnMiryoAnalytics(
            currentState.transactionId,
            currentState.connectionId,
            miryoData.miryoTransactionId
        )
    )

    setOutput(
        AfterWriteNotify(
            currentState.connectionId,
            currentState.transactionId,
            miryoData.miryoTransactionId
        )
    )
    // copy keeps every other field, including transactionId and connectionId, and only replaces
    // miryoData.
    state = currentState.copy(miryoData = miryoData)
  }
}
