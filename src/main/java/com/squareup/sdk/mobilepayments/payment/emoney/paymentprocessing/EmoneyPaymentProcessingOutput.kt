package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.protos.connect.v2.Payment as ConnectPayment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

/**
 * Each output ends the processing flow. Because the class is sealed, a `when` over these outputs
 * must handle every one of them.
 */
internal sealed class EmoneyPaymentProcessingOutput {
  /** Authorized TMN payment. */
  data class Complete(
    val payment: Payment.OnlinePayment,
    val connectPayment: ConnectPayment,
    val remainingBalance: Money? = null,
  ) : EmoneyPaymentProcessingOutput()

  /**
   * Authorized TMN payment without [ConnectPayment] details.
   */
  data class CompleteWithoutPaymentDetails(
    val paymentId: String,
    val remainingBalance: Money?,
  ) : EmoneyPaymentProcessingOutput()

  /** User has selected the cancel button on the reader. */
  data object ReaderCancel : EmoneyPaymentProcessingOutput()

  /** User has selected 'Add Card Instead' option after a retryable Error. */
  data class UserCanceledRetryableError(val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason) :
    EmoneyPaymentProcessingOutput()

  /** User has selected 'Done' option after an unrecoverable Error. */
  data class UserCanceledFatalError(val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason) :
    EmoneyPaymentProcessingOutput()

  /** User has selected 'Try Again' option after retryable intermediate Error. */
  data class RetryPaymentProcessing(val previousFailedTransactionId: String?) :
    EmoneyPaymentProcessingOutput()
}
