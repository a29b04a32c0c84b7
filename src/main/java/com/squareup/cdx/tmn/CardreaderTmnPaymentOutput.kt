package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult

/**
 * What a TMN (e-money) payment on one reader reports to the interaction that runs it.
 */
sealed class CardreaderTmnPaymentOutput {
  /** The reader confirmed the cancellation. */
  object PaymentCanceled : CardreaderTmnPaymentOutput()

  /** Progress of the payment; it goes on after each. */
  sealed class TmnEvent : CardreaderTmnPaymentOutput() {
    /** The reader asks the server to authorize with [tmnData]. */
    class TmnAuthRequest(val tmnData: ByteArray) : TmnEvent()

    /** The reader asks to show [displayMessage], with the amount and balance texts it gives. */
    data class DisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String
    ) : TmnEvent()

    /** The reader is about to write the card; from here the outcome may need a miryo check. */
    data class AfterWriteNotify(
      val connectionId: String,
      val transactionId: String,
      val miryoTransactionId: String
    ) : TmnEvent()
  }

  /** The payment ended. [miryoData] is set when it ended after the reader's card write. */
  sealed class TmnPaymentFinished : CardreaderTmnPaymentOutput() {
    abstract val miryoData: MiryoData?

    /** The reader's result, with the last amount and balance it showed. */
    data class TmnPaymentCompletion(
      val transactionResult: TmnTransactionResult,
      val paymentTimings: List<PaymentTiming>,
      val amount: String?,
      val balance: String?,
      val serverId: String?,
      override val miryoData: MiryoData?
    ) : TmnPaymentFinished()

    sealed class Failed : TmnPaymentFinished() {
      data class NetworkError(
        override val miryoData: MiryoData?,
        val errorMessage: String,
        val transactionId: String
      ) : Failed()

      data class ReaderDisconnected(override val miryoData: MiryoData? = null) : Failed()
    }
  }
}
