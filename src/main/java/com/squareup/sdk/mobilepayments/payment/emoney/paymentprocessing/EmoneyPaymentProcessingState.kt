package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.container.Loggable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

/**
 * Logical state machine of the Emoney payment processing coordinator that determines what will be
 * displayed on the screen.
 */
internal sealed class EmoneyPaymentProcessingState : Loggable {

  /**
   * The payment outcome is unresolved (miryo) and is still being settled.
   */
  data class InMiryo(
    val balance: Money,
    val hasValidReaderConnected: Boolean,
    val shouldShowUnresolved: Boolean,
  ) : EmoneyPaymentProcessingState()

  /**
   * Waiting for a request from [TmnPaymentInteractionEvent] to update a display on the reader.
   */
  data class PaymentIdle(val idleType: EmoneyIdleType) : EmoneyPaymentProcessingState() {
    /**
     * Picks which idle display applies while no reader display request is pending: no usable
     * reader, or a reader ready for a card tap.
     */
    enum class EmoneyIdleType {
      /**
       * Idle because the reader is not connected, so no tap can be taken until it reconnects.
       */
      ReaderDisconnected,
      /**
       * Idle with a reader connected, waiting for the customer to tap a card.
       */
      WaitingForTap,
    }
  }

  /**
   * Emoney processing is actively happening.
   */
  data class ProcessingPayment(
    val tmnDisplayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest?,
    val balance: Money?,
    val fromMiryo: Boolean = false,
  ) : EmoneyPaymentProcessingState()

  /**
   * Cancel requested. We are waiting for the payment to complete.
   */
  data object CancelRequested : EmoneyPaymentProcessingState()

  /**
   * The payment has been completed for the network and the reader. Holds either the created
   * [Payment.OnlinePayment] or the connectPayment returned from Connect.
   */
  data class ReaderPaymentComplete(
    val serverId: String?,
    val fromMiryo: Boolean = false,
    val remainingBalance: Money?,
    val payment: Payment.OnlinePayment?,
    val connectPayment: com.squareup.protos.connect.v2.Payment?,
    val networkAttempts: Int = 0
  ) : EmoneyPaymentProcessingState()

  /**
   * There was an error we can retry.
   */
  data class RetryableError(
    val errorMessage: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason,
    val balance: Money?,
    val transactionId: String? = null
  ) : EmoneyPaymentProcessingState()

  /**
   * After a [RetryableError] occurs, we should wait for the user to re-tap to retry the payment.
   */
  data class WaitingForRetap(
    val errorReason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyPaymentProcessingState()

  /**
   * If any fatal error occurs during flow where we are unable to retry the payment.
   */
  data class FatalError(
    val errorMessage: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason,
    val balance: Money?
  ) : EmoneyPaymentProcessingState()

  /**
   * Logs only the subclass name, so balances, server ids, payments and error reasons held by a
   * state never reach the log string; a data object such as CancelRequested logs the same way as
   * the data classes.
   */
  override fun toLogString(): String = javaClass.simpleName
}
