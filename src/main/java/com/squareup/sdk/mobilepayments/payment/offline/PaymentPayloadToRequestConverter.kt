/*
 * Declares the contract for converting a payment engine payload into payment requests. Failures
 * reuse the same encryption error reason type that PayloadEncrypter reports.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

internal interface PaymentPayloadToRequestConverter {

  fun getPaymentRequest(payload: PaymentEngineOutput.Result.PaymentPayload): RequestCreationResult

  /**
   * Success holds a list, so one payload can produce several requests.
   */
  sealed class RequestCreationResult {
    data class Success(val requests: List<PaymentRequest>) : RequestCreationResult()

    data class Failure(
      val error: FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
    ) : RequestCreationResult()
  }
}
