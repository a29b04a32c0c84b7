/*
 * Takes a retry count and reports it in two ways. It writes an info log with the transaction id,
 * connection id, display request and the data bytes as hex. It also records a proxy message
 * analytics event with the transaction id, connection id and count.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cdx.analytics.CardreaderAnalytics
import logcat.LogPriority
import logcat.logcat
import okio.ByteString

internal class SendProxyMessageLogger(
  private val workflow: CardreaderTmnPaymentWorkflow,
  private val transactionId: String,
  private val connectionId: String?,
  private val displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?,
  private val tmnDataByteString: ByteString
) : (Int) -> Unit {
  override fun invoke(it: Int) {
    // The hex form puts every byte of the data into the log line.
    workflow.logcat(LogPriority.INFO) {
      "TMN: sendProxyMessageToServer retryCount: $it " +
          "starting transId: ${transactionId} connId: $connectionId displayRequest: $displayRequest\n" +
          "encrypted bytes: ${tmnDataByteString.hex()}"
    }
    workflow.emoneyAnalyticsLogger.addSendingPacketData(
        CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics(
            transactionId,
            connectionId,
            it,
        )
    )
  }
}
