/*
 * Starts a TMN payment on the given reader. It generates a new transaction id, records analytics,
 * a log line and timing, and asks the workflow to start the payment interaction using the props.
 * It then moves to WaitingForInitialTmnDataFromLcr with the reader, that id and the client id.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr
import com.squareup.tmn.What
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class StartPaymentInteractionAction(
  private val workflow: CardreaderTmnPaymentWorkflow,
  private val reader: Cardreader.Connected.ConnectedSmart
) :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) ->
  Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput>.Updater
  ) {
    // A fresh id on each invocation. The same value goes to analytics, the reader call and the
    // next state, so all three refer to one transaction.
    val transactionId = workflow.tmnTransactionIdGenerator.generateTransactionId()
    val tmnAnalytics = CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics(transactionId)
    workflow.emoneyAnalyticsLogger.addStartingPaymentOnReader(tmnAnalytics)
    updater.logcat(LogPriority.INFO) { "Starting tmn payment interaction" }
    // Timing is started before the starting-payment event is recorded against it.
    workflow.timings.start()
    workflow.timings.event(What.WORKFLOW_STARTING_PAYMENT_ON_READER)
    workflow.startPaymentInteraction(
        reader,
        updater.props.tmnPaymentType,
        updater.props.brandId,
        transactionId,
        updater.props.amountAuthorized,
        updater.props.miryoData
    )

    updater.state = WaitingForInitialTmnDataFromLcr(
        reader = reader,
        transactionId = transactionId,
        clientId = updater.props.clientId
    )
  }
}
