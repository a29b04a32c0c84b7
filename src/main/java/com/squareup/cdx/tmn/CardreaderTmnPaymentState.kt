package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.protos.client.felica.Status

/**
 * Where a TMN (e-money) payment on one reader stands. [reader] is the connected smart reader the
 * payment runs on, or null while none is connected; once [Started], the payment has a reader and
 * a transaction id, and exchanges data between the reader and the TMN server.
 */
sealed class CardreaderTmnPaymentState {
  abstract val reader: ConnectedSmart?

  /** Idle: no payment under way. */
  data class WaitingToStart(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /** A payment was asked for; it starts on the reader once one is connected. */
  data class StartingTmnPayment(
    val data: StartTmnPaymentData,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  /** Telling the server that an earlier transaction, left unfinished, failed. */
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  /** The payment is being cancelled on the reader. */
  data class Cancelling(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /**
   * The payment runs on [reader] as [transactionId]. [displayRequest] is the reader's latest
   * screen request; [miryoData] is set once the reader announced its card write, so a later
   * failure is reported as a miryo (unknown outcome) failure.
   */
  sealed class Started : CardreaderTmnPaymentState() {
    abstract override val reader: ConnectedSmart
    abstract val transactionId: String
    abstract val clientId: String
    abstract val displayRequest: OnDisplayRequest?
    abstract val miryoData: MiryoData?

    fun copyWithDisplayRequest(displayRequest: OnDisplayRequest): Started = when (this) {
      is WaitingForInitialTmnDataFromLcr -> copy(displayRequest = displayRequest)
      is WaitingForTmnDataFromLcr -> copy(displayRequest = displayRequest)
      is SendingProxyMessageToServer -> copy(displayRequest = displayRequest)
      is SendingTransactionStatusToServer -> this
    }

    /** The reader was told to start; its first data for the server is awaited. */
    data class WaitingForInitialTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      override val clientId: String,
      override val displayRequest: OnDisplayRequest? = null,
      override val miryoData: MiryoData? = null
    ) : Started()

    /** The server's answer went to the reader; its next data or its result is awaited. */
    data class WaitingForTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      override val displayRequest: OnDisplayRequest? = null,
      val connectionId: String,
      override val clientId: String,
      override val miryoData: MiryoData? = null,
      val serverId: String? = null
    ) : Started()

    /** The reader's [tmnData] is on its way to the server on [connectionId] (null at first). */
    data class SendingProxyMessageToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      override val displayRequest: OnDisplayRequest?,
      val tmnData: ByteArray,
      override val clientId: String,
      override val miryoData: MiryoData? = null,
      val connectionId: String? = null
    ) : Started() {
      // The reader's bytes are compared by content.
      override fun equals(other: Any?): Boolean =
        other is SendingProxyMessageToServer && reader == other.reader &&
          transactionId == other.transactionId && displayRequest == other.displayRequest &&
          tmnData.contentEquals(other.tmnData) && clientId == other.clientId &&
          miryoData == other.miryoData && connectionId == other.connectionId

      override fun hashCode(): Int =
        listOf(reader, transactionId, displayRequest, clientId, miryoData, connectionId)
          .hashCode() * 31 + tmnData.contentHashCode()
    }

    /**
     * The payment ended on the reader; the server is told its [status], and [eventOutput] is
     * emitted once it answered.
     */
    data class SendingTransactionStatusToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val status: Status,
      val eventOutput: TmnPaymentFinished,
      override val clientId: String,
      val connectionId: String?
    ) : Started() {
      override val displayRequest: OnDisplayRequest? get() = null
      override val miryoData: MiryoData? get() = eventOutput.miryoData
    }
  }
}
